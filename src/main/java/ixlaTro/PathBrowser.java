package ixlaTro;

import unnamed.Tree;
import unnamed.TreeModel;

final class PathBrowser extends Tree {

	PathBrowser(PlayerMidlet playerMidlet, TreeModel model) {
        super(model);
    }

    // shows only the last path segment; directories keep their trailing slash
    protected final String getDisplayLabel(Object obj) {
        String path = (String) obj;
        if (path.endsWith("/"))
            return path.substring(path.lastIndexOf('/', path.length() - 2));
        else
            return path.substring(path.lastIndexOf('/'));
    }
}
