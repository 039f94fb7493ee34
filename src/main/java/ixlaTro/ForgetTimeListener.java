/*
 * Forwards any action event to the midlet's askForgetMediaTime, passing the midlet given at
 * construction; the event is ignored.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class ForgetTimeListener implements ActionListener {

    private final PlayerMidlet midlet;

    ForgetTimeListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        PlayerMidlet.askForgetMediaTime(midlet);
    }
    
}
