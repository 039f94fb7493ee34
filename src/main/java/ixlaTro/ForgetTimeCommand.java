/*
 * Removes every stored mark of the playing title from the time store and sets the mark index back
 * to zero.
 */
package ixlaTro;

import java.util.Vector;

import unnamed.ActionEvent;
import unnamed.Command;

final class ForgetTimeCommand extends Command {

    ForgetTimeCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
    }

    // deletes every mark of the current title
    public final void actionPerformed(ActionEvent action) {
        Vector marks = PreferenceStore.getInstance().findRecordIds("timeStore",
                PlayerController.getInstance().getCurrentTrack());
        // Record ids are collected first and then deleted one by one; with no marks the loop is
        // skipped and only the index is reset.
        for (int i = 0; i < marks.size(); i++)
            PreferenceStore.getInstance().deleteRecord("timeStore", ((Integer) marks.elementAt(i)).intValue());
        PlayerController.getInstance().setMarkIndex(0);
    }
}
