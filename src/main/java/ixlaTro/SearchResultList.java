package ixlaTro;

import unnamed.Button;
import unnamed.ListView;
import unnamed.ValueField;

/**
 * The search results; fire plays the selected title now and gets the form ready for the next
 * search.
 */
final class SearchResultList extends ListView {

    private final PlayerMidlet midlet;

    private final ValueField textField;

    private final Button button;

    SearchResultList(PlayerMidlet playerMidlet, ValueField textField, Button button) {
        midlet = playerMidlet;
        this.textField = textField;
        this.button = button;
    }

    public final void keyReleased(int key) {
        if (key == -5) {
            PlayerMidlet.getMainForm(midlet).show();
            PlayerController.getInstance().playTrack((String) getSelectedItem());
            CancelSearchCommand.restoreSearchForm(midlet, this, textField, button);
        }
        super.keyReleased(key);
    }
}
