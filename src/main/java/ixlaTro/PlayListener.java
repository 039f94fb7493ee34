package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class PlayListener implements ActionListener {

	PlayListener(PlayerMidlet playerMidlet) {
	}

	/**
	 * Steps to the previous track through the shared controller singleton.
	 */
	public final void actionPerformed(ActionEvent actionevent) {
		PlayerController.getInstance().playPrevious();
	}

}
