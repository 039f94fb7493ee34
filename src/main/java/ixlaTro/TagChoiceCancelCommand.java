/*
 * Leaves the tag choice by showing the main form; it changes no tag, list or playback state.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class TagChoiceCancelCommand extends Command {

    private final PlayerMidlet midlet;

    TagChoiceCancelCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        midlet = playerMidlet;
    }

    // leaves the tag choice for the main form
    public final void actionPerformed(ActionEvent action) {
        PlayerMidlet.getMainForm(midlet).show();
    }
}
