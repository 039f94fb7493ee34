package ixlaTro;

import unnamed.Tree;
import unnamed.TreeModel;

final class PathBrowser extends Tree {

	PathBrowser(PlayerMidlet playerMidlet, TreeModel model) {
        super(model);
    }

    // shows only the last path segment; directories keep their trailing slash
    protected final String getDisplayLabel(Object obj) {
        if (((String) obj).endsWith("/"))
            return ((String) obj).substring(((String) obj).lastIndexOf('/',
                    ((String) obj).length() - 2));
        else
            return ((String) obj).substring(((String) obj).lastIndexOf('/'));
    }
}
