/*
 * Puts the selected search result into the shared playlist just after the entry being played, so
 * playNext reaches it next, then restores the search form.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Button;
import unnamed.Command;
import unnamed.ListView;
import unnamed.ValueField;

final class InsertAfterCurrentCommand extends Command {

    private final PlayerMidlet midlet;

    private final ListView listView;

    private final ValueField textField;

    private final Button button;

    InsertAfterCurrentCommand(PlayerMidlet playerMidlet, String label, ListView listView, ValueField textField, Button button) {
        super(label);
        midlet = playerMidlet;
        this.listView = listView;
        this.textField = textField;
        this.button = button;
    }

    // inserts the selected title right after the current one; with none (index -1) at the start
    public final void actionPerformed(ActionEvent action) {
        // Example: with trackIndex 2 in a playlist of five, the title goes in at index 3 and the
        // old entries from 3 on move up one; trackIndex stays 2, so the next step plays it.
        PlaylistState.getInstance().getPlaylist().insertElementAt(listView.getSelectedItem(),
                PlayerController.getInstance().getTrackIndex() + 1);
        CancelSearchCommand.restoreSearchForm(midlet, listView, textField, button);
    }
}
