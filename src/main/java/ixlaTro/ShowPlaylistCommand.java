package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class ShowPlaylistCommand implements ActionListener {
    
    private final PlayerMidlet midlet;

	ShowPlaylistCommand(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }
	
	/**
	 * Refreshes the midlet's tag key list. The event itself is not consulted.
	 */
	public final void actionPerformed(ActionEvent actionevent) {
		PlayerMidlet.showAddTagForm(midlet);
	}

}
