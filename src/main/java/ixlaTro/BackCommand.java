/*
 * Shows the main form of the midlet it was built with, whatever screen this command is attached
 * to.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class BackCommand extends Command {

    private final PlayerMidlet midlet;

    BackCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        midlet = playerMidlet;
    }

    // back to the main form
    public final void actionPerformed(ActionEvent action) {
        PlayerMidlet.getMainForm(midlet).show();
    }
}
