/*
 * Adds the title selected in the tag track list to the shared playlist, placing it right behind
 * the current track when one is set.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;

final class InsertTrackCommand extends Command {
    
    private final PlayerMidlet midlet;

    InsertTrackCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        midlet = playerMidlet;
    }

    // inserts the selected title right after the current track
    public final void actionPerformed(ActionEvent action) {
    	// A negative index means there is no current track, so the title is appended. With index
    	// 2, the title goes to position 3.
    	if (PlayerController.getInstance().getTrackIndex() >= 0)
    		PlaylistState.getInstance().getPlaylist().insertElementAt((String) PlayerMidlet.getTagTrackListView(midlet).getSelectedItem(), PlayerController.getInstance().getTrackIndex() + 1);
    	else 
    		PlaylistState.getInstance().getPlaylist().addElement((String) PlayerMidlet.getTagTrackListView(midlet).getSelectedItem());
    }

}
