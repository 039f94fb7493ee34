package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class ListScreenListener implements ActionListener {

	private final PlayerMidlet midlet;

	ListScreenListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

	public final void actionPerformed(ActionEvent action) {
    	// Switches to the search form; the event is otherwise not consulted.
    	PlayerMidlet.getSearchForm(midlet).show();
    }
}
