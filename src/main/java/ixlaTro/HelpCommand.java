/*
 * Shows a dialog that lists the main form's twelve keypad keys and the action of each, closed by a
 * single Dismiss command.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;
import unnamed.Dialog;

final class HelpCommand extends Command {

    HelpCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
    }

    // lists the keys of the main form
    public final void actionPerformed(ActionEvent action) {
        // This text must stay in step with the key switch in PlayerForm.keyReleased.
        Dialog.show("Help",
                "1 Tags\n2 Search\n3 Add Tag\n4 Prev\n5 Pause\n6 Next\n7 Config\n"
                + "8 Remember\n9 Forget\n* Rewind 10 s\n0 Jump to mark\n# Seek 10 s",
                new Command[] { new Command("Dismiss") },
                5, null, 0);
    }
}
