package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class SkipBackwardListener implements ActionListener {

    private final PlayerMidlet midlet;

	SkipBackwardListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    /**
     * Delegates to skipBackward on the stored midlet, whatever the event.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        PlayerMidlet.skipBackward(midlet);
    }
}
