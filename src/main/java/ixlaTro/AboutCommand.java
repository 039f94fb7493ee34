/*
 * Shows a fixed about dialog with a single dismiss command when fired. The midlet passed to the
 * constructor is not kept.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;
import unnamed.Dialog;

final class AboutCommand extends Command {

	AboutCommand(PlayerMidlet playerMidlet, String label) {
		super(label);
    }

	public final void actionPerformed(ActionEvent actionevent) {
	    Dialog.show("TagPlayer v1.11",
	            "A music player for J2ME\n\n"
	            + "(c) 2010, 2011 Alex Muster",
	            new Command[] { new Command("Dismiss") }, 
	            5, null, 0);
	}
}
