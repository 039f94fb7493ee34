/*
 * Advances to the next track through the shared PlayerController on any action event; the midlet
 * argument is unused.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class NextTrackListener implements ActionListener {

    NextTrackListener(PlayerMidlet playerMidlet) {
    }

    public final void actionPerformed(ActionEvent actionevent) {
        PlayerController.getInstance().playNext();
    }
    
}
