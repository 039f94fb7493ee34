/*
 * Steps back to the previous track through the shared PlayerController on any action event; the
 * midlet argument is unused.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class PreviousTrackListener implements ActionListener {

	PreviousTrackListener(PlayerMidlet playerMidlet) {
	}

	public final void actionPerformed(ActionEvent actionevent) {
		PlayerController.getInstance().playPrevious();
	}

}
