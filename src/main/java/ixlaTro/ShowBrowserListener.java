/*
 * Shows the midlet's base path form on any action event, using the midlet stored at construction.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class ShowBrowserListener implements ActionListener {

	private final PlayerMidlet midlet;

	ShowBrowserListener(PlayerMidlet playerMidlet) {
    	midlet = playerMidlet;
	}

	public final void actionPerformed(ActionEvent actionevent) {
    	PlayerMidlet.getBasePathForm(midlet).show();
	}
}
