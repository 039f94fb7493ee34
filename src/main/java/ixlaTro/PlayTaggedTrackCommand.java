/*
 * Switches to the main form first, then starts the title selected in the tag track list through
 * the shared PlayerController.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class PlayTaggedTrackCommand extends Command {

    private final PlayerMidlet midlet;

	PlayTaggedTrackCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        midlet = playerMidlet;
    }

    public final void actionPerformed(ActionEvent action) {
    	PlayerMidlet.getMainForm(midlet).show();
        PlayerController.getInstance().playTrack((String) PlayerMidlet.getTagTrackListView(midlet).getSelectedItem());
    }
    
}
