package ixlaTro;

import unnamed.SelectionHandler;

/**
 * Row text of the title lists: the path below the base path.
 */
final class ItemSource implements SelectionHandler {

    ItemSource(PlayerMidlet playerMidlet) {
    }

    public final String getText(Object item) {
        String path = (String) item;
        // titles tagged under another base path keep their whole path
        if (path.startsWith(AppSettings.basePath))
            return path.substring(AppSettings.basePath.length());
        return path;
    }
}
