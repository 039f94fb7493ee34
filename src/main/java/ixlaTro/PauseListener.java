/*
 * Toggles pause on the shared PlayerController for any action event; the midlet argument is
 * unused.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class PauseListener implements ActionListener {

	PauseListener(PlayerMidlet playerMidlet) {
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		PlayerController.getInstance().togglePause();
	}
}
