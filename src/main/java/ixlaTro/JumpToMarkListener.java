/*
 * Forwards any action event to the midlet's jumpToMark, passing the midlet given at construction;
 * the event itself is ignored.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class JumpToMarkListener implements ActionListener {
    
	private final PlayerMidlet midlet;

    JumpToMarkListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }
    
    public final void actionPerformed(ActionEvent actionevent) {
        PlayerMidlet.jumpToMark(midlet);
    }

}
