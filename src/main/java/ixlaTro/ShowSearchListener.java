/*
 * Brings up the midlet's search form on any action event, using the midlet stored at construction.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class ShowSearchListener implements ActionListener {

	private final PlayerMidlet midlet;

	ShowSearchListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

	public final void actionPerformed(ActionEvent action) {
    	PlayerMidlet.getSearchForm(midlet).show();
    }
}
