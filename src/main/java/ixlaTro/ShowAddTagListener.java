package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class ShowAddTagListener implements ActionListener {
    
    private final PlayerMidlet midlet;

	ShowAddTagListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }
	
	/**
	 * Shows the form that adds a tag to the current title. The event itself is not consulted.
	 */
	public final void actionPerformed(ActionEvent actionevent) {
		PlayerMidlet.showAddTagForm(midlet);
	}

}
