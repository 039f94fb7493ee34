package ixlaTro;

import unnamed.Form;
import unnamed.ListView;

/**
 * The search form. Keeps the result list as wide as the form on every resize.
 */
final class SearchForm extends Form {

    private final ListView listView;

    SearchForm(PlayerMidlet playerMidlet, ListView listView) {
        this.listView = listView;
    }

    protected final void sizeChanged(int width, int height) {
        listView.setPreferredWidth(width);
        listView.repaint();
        super.sizeChanged(width, height);
    }
}
