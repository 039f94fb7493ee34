/*
 * Brings back the file pool saved by stashFiles and resumes playback.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class RestoreListCommand extends Command {

    RestoreListCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
    }

    public final void actionPerformed(ActionEvent action) {
		PlaylistState.getInstance().restoreFiles();
		// The index is set to the last playlist entry before playNext runs; with 5 entries it
		// becomes 4.
		PlayerController.getInstance().setTrackIndex(PlaylistState.getInstance().getPlaylist().size() - 1);
		PlayerController.getInstance().playNext();
    }
    
}
