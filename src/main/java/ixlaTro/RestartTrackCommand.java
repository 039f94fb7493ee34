package ixlaTro;

import javax.microedition.media.MediaException;

import unnamed.ActionEvent;
import unnamed.Command;

final class RestartTrackCommand extends Command {
	
	private final PlayerMidlet midlet;

	RestartTrackCommand(PlayerMidlet playerMidlet, String label) {
		super(label);
		midlet = playerMidlet;
	}

	public final void actionPerformed(ActionEvent actionevent) {
		// Takes the controller's current player before every check, so the midlet never rewinds a
		// stale one.
		PlayerMidlet.setPlayer(midlet, PlayerController.getInstance().getPlayer());
		// Nothing is rewound when there is no player or its state is 0, which is Player.CLOSED.
		if (PlayerMidlet.getPlayer(midlet) == null
				|| PlayerMidlet.getPlayer(midlet).getState() == 0)
			return;
		try {
			PlayerMidlet.getPlayer(midlet).setMediaTime(0L);
			return;
		} catch (MediaException e) {
			PlaylistState.showError(e);
		}
	}
}
