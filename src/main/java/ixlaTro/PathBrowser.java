package ixlaTro;

import unnamed.Tree;
import unnamed.TreeModel;

final class PathBrowser extends Tree {

	PathBrowser(PlayerMidlet playerMidlet, TreeModel model) {
        super(model);
    }

    // shows only the last path segment; directories keep their trailing slash
    protected final String getDisplayLabel(Object node) {
        String path = (String) node;
        if (path.endsWith("/"))
            return path.substring(path.lastIndexOf('/', path.length() - 2));
        else
            return path.substring(path.lastIndexOf('/'));
    }
}
