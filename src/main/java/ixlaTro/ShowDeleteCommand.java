/*
 * Forwards the command to the midlet's confirmDeleteFile, passing the midlet kept at construction;
 * the event itself is ignored.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class ShowDeleteCommand extends Command {
    
    private final PlayerMidlet midlet;

	ShowDeleteCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        this.midlet = playerMidlet;
    }

    public final void actionPerformed(ActionEvent actionevent) {
    	PlayerMidlet.confirmDeleteFile(midlet);
    }
    
}
