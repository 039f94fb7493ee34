/*
 * Runs the midlet's playTagTracks and only after that call returns shows the main form.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class TagMenuShuffleCommand extends Command {
    
    private final PlayerMidlet midlet;

	TagMenuShuffleCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        midlet = playerMidlet;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        // Runs playTagTracks first, then returns to the main form.
        PlayerMidlet.playTagTracks(midlet);
    	PlayerMidlet.getMainForm(midlet).show();
    }
    
}
