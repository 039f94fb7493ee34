package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class ConfirmDeleteCommand extends Command {

    private final PlayerMidlet midlet;

    ConfirmDeleteCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        midlet = playerMidlet;
    }

    // deletes the selected title's record of the current tag
    public final void actionPerformed(ActionEvent action) {
        PlayerMidlet.deleteSelectedTag(midlet);
    }
}
