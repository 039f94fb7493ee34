/*
 * Asks the midlet for its delete confirmation, the same call that ShowDeleteCommand makes,
 * whatever the event holds.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class ShowDeleteListener implements ActionListener {

    private final PlayerMidlet midlet;

    ShowDeleteListener(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    // asks before the current file is deleted
    public final void actionPerformed(ActionEvent action) {
        PlayerMidlet.confirmDeleteFile(midlet);
    }
}
