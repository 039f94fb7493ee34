/*
 * Forwards any action event to the midlet's askRememberMediaTime, passing the midlet given at
 * construction; the event is ignored.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class RememberTimeListener implements ActionListener {
    
	private final PlayerMidlet midlet;

    RememberTimeListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        PlayerMidlet.askRememberMediaTime(midlet);
    }

}
