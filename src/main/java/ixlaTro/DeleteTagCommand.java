/*
 * Asks for confirmation before a tag is deleted for the title selected in the tag track list.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;
import unnamed.Dialog;

final class DeleteTagCommand extends Command {

    private final PlayerMidlet midlet;

	DeleteTagCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
        midlet = playerMidlet;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        // The midlet's no and delete commands become the dialog's only choices, so nothing is
        // removed here and the actual deletion is left to those commands.
        Dialog.show("Really delete tag for title?",
                (String) PlayerMidlet.getTagTrackListView(midlet).getSelectedItem(),
                new Command[] { PlayerMidlet.getNoCommand(midlet), PlayerMidlet.getDeleteCommand(midlet) }, 2, null, 0);
    }
    
}
