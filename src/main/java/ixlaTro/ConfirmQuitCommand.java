/*
 * Closes the MMAPI player, if one was ever created, then tells the platform the MIDlet has ended.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class ConfirmQuitCommand extends Command {

    private final PlayerMidlet midlet;

    ConfirmQuitCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        midlet = playerMidlet;
    }

    // closes the player and ends the MIDlet
    public final void actionPerformed(ActionEvent action) {
        // No player exists until a title has been played, so this check keeps close off null.
        if (PlayerController.getInstance().getPlayer() != null)
            PlayerController.getInstance().getPlayer().close();
        midlet.notifyDestroyed();
    }
}
