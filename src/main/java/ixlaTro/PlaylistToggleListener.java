package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class PlaylistToggleListener implements ActionListener
{
	private final PlayerMidlet midlet;

	PlaylistToggleListener(PlayerMidlet playerMidlet)
	{
		midlet = playerMidlet;
	}

	public final void actionPerformed(ActionEvent actionevent)
	{
		// Delegates to skipForward on the stored midlet, whatever the event.
		PlayerMidlet.skipForward(midlet);
	}
}
