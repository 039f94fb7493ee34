package ixlaTro;

import unnamed.Command;
import unnamed.Dialog;
import unnamed.ListView;

/**
 * Titles of the current tag, with key shortcuts that repeat DeleteTagCommand and
 * PlayTaggedTrackCommand.
 */
final class TagTrackList extends ListView {

    private final PlayerMidlet midlet;

    TagTrackList(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }
    
    public final void keyReleased(int key) {
        switch (key) {
        // clear key: ask before deleting the tag
        case -8:
            Dialog.show(
                    "Really delete tag for title?",
                    (String) getSelectedItem(),
                    new Command[] { PlayerMidlet.getNoCommand(midlet), PlayerMidlet.getDeleteCommand(midlet) },
                    2, null, 0);
            break;

        // fire key: play the selected title
        case -5:
        	PlayerMidlet.getMainForm(midlet).show();
            PlayerController.getInstance().playTrack((String) getSelectedItem());
            break;
        }
        // Every key still reaches the superclass, so normal list navigation keeps working
        // alongside the shortcuts.
        super.keyReleased(key);
    }

    /**
     * Empty override, so pointer drags are ignored on this list.
     */
    public final void pointerDragged(int x, int y) {
    }
}
