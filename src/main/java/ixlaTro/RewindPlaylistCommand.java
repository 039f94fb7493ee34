/*
 * Jumps back to the start of the shared playlist, doing nothing when the playlist is empty.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class RewindPlaylistCommand extends Command {

    RewindPlaylistCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
    }

    public final void actionPerformed(ActionEvent action) {
    	if (PlaylistState.getInstance().getPlaylist().isEmpty())
    		return;
    	// Index 1 is set so that playPrevious steps back from it toward the first entry.
    	PlayerController.getInstance().setTrackIndex(1);
		PlayerController.getInstance().playPrevious();
    }
    
}
