/*
 * Rewinds the controller's current player to the start of its media when fired.
 */
package ixlaTro;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

import unnamed.ActionEvent;
import unnamed.Command;

final class RestartTrackCommand extends Command {
	
	private final PlayerMidlet midlet;

	RestartTrackCommand(PlayerMidlet playerMidlet, String label) {
		super(label);
		midlet = playerMidlet;
	}

	public final void actionPerformed(ActionEvent actionevent) {
		// The controller's player is copied into the midlet first, so the state check and the seek
		// below act on the player that is current now.
		PlayerMidlet.setPlayer(midlet, PlayerController.getInstance().getPlayer());
		// Nothing is rewound when there is no player or it is closed.
		if (PlayerMidlet.getPlayer(midlet) == null
				|| PlayerMidlet.getPlayer(midlet).getState() == Player.CLOSED)
			return;
		try {
			PlayerMidlet.getPlayer(midlet).setMediaTime(0L);
		} catch (MediaException e) {
			// A player that cannot seek shows an error dialog instead of throwing.
			PlaylistState.showError(e);
		}
	}
}
