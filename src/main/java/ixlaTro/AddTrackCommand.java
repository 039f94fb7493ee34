package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class AddTrackCommand extends Command {

	private final PlayerMidlet midlet;

    AddTrackCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        midlet = playerMidlet;
    }

    public final void actionPerformed(ActionEvent action) {
    	// Both branches append to the end of the playlist, because inserting at size() is the same
    	// as addElement. The current track index therefore never changes where the title lands.
    	if (PlayerController.getInstance().getTrackIndex() >= 0)
    		PlaylistState.getInstance().getPlaylist().insertElementAt((String) PlayerMidlet.getTagTrackListView(midlet).getSelectedItem(), PlaylistState.getInstance().getPlaylist().size());
    	else 
    		PlaylistState.getInstance().getPlaylist().addElement((String) PlayerMidlet.getTagTrackListView(midlet).getSelectedItem());
    }
}
