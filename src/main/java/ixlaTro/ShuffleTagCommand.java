package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class ShuffleTagCommand extends Command {

    private final PlayerMidlet midlet;

	ShuffleTagCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        this.midlet = playerMidlet;
    }

    /**
     * Only delegates to playTagTracks on the stored midlet; nothing else runs here.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        PlayerMidlet.playTagTracks(midlet);
    }
    
}
