package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class SkipForwardListener implements ActionListener
{
	private final PlayerMidlet midlet;

	SkipForwardListener(PlayerMidlet playerMidlet)
	{
		midlet = playerMidlet;
	}

	public final void actionPerformed(ActionEvent actionevent)
	{
		// Delegates to skipForward on the stored midlet, whatever the event.
		PlayerMidlet.skipForward(midlet);
	}
}
