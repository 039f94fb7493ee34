/*
 * Saves a mark for the playing title as a TrackData record in the time store, with the player's
 * media time written as text.
 */
package ixlaTro;

import javax.microedition.media.Player;

import unnamed.ActionEvent;
import unnamed.Command;

final class RememberTimeCommand extends Command {

    RememberTimeCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
    }

    // stores a mark: the media time in microseconds first, the current title second
    public final void actionPerformed(ActionEvent action) {
        Player player = PlayerController.getInstance().getPlayer();
        // No mark is made before any title has played or once the player has been closed.
        if (player == null || player.getState() == Player.CLOSED)
            return;
        TrackData mark = new TrackData();
        // getMediaTime counts microseconds, so a point 12.5 s into the title is stored as the tag
        // "12500000".
        mark.setTag(Long.toString(player.getMediaTime()));
        mark.setPath(PlayerController.getInstance().getCurrentTrack());
        PreferenceStore.getInstance().saveRecord(mark.toBytes(), "timeStore");
    }
}
