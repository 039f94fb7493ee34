package ixlaTro;

import unnamed.Form;
import unnamed.ListView;

/**
 * The search form. Keeps the result list as wide as the form on every resize.
 */
final class ScrollCanvas extends Form {

    private final ListView listView;

    ScrollCanvas(PlayerMidlet playerMidlet, ListView listView) {
        this.listView = listView;
    }

    protected final void sizeChanged(int i, int j) {
        listView.setPreferredWidth(i);
        listView.repaint();
        super.sizeChanged(i, j);
    }
}
