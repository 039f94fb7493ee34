package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class MidletCommandListener implements ActionListener {

    private final PlayerMidlet midlet;

    MidletCommandListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    // shows the tag choice
    public final void actionPerformed(ActionEvent action) {
        PlayerMidlet.showTagChoice(midlet);
    }
}
