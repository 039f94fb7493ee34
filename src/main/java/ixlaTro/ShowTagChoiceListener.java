/*
 * Fired by key 1 on the main form; hands control to the midlet's showTagChoice whatever the event
 * holds.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class ShowTagChoiceListener implements ActionListener {

    private final PlayerMidlet midlet;

    ShowTagChoiceListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    // shows the tag choice
    public final void actionPerformed(ActionEvent action) {
        PlayerMidlet.showTagChoice(midlet);
    }
}
