/*
 * Adds the title selected in a result list to the end of the shared playlist, then puts the search
 * form back to its field and button.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Button;
import unnamed.Command;
import unnamed.ListView;
import unnamed.ValueField;

final class AppendTrackCommand extends Command {

    private final PlayerMidlet midlet;

    private final ListView listView;

    private final ValueField textField;

    private final Button button;

    AppendTrackCommand(PlayerMidlet playerMidlet, String label, ListView listView, ValueField textField, Button button) {
        super(label);
        midlet = playerMidlet;
        this.listView = listView;
        this.textField = textField;
        this.button = button;
    }

    // appends the selected title to the playlist
    public final void actionPerformed(ActionEvent action) {
        // The title is appended even if the playlist already holds it, giving it a second entry,
        // and the playing position does not move.
        PlaylistState.getInstance().getPlaylist().addElement(listView.getSelectedItem());
        CancelSearchCommand.restoreSearchForm(midlet, listView, textField, button);
    }
}
