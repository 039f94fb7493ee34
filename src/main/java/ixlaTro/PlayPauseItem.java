package ixlaTro;

import unnamed.TextDisplay;

/**
 * The title on the main form; a tap on it pauses or resumes.
 */
final class PlayPauseItem extends TextDisplay {

    PlayPauseItem(PlayerMidlet playerMidlet, String text) {
        super(text);
    }

    public final void pointerReleased(int x, int y) {
        PlayerController.getInstance().togglePause();
    }
}
