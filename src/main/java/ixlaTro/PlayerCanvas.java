package ixlaTro;

import javax.microedition.lcdui.Canvas;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.Form;

/**
 * The main form. The keypad reaches each job through the same listener as its button.
 */
final class PlayerCanvas extends Form {

    private final PlayerMidlet midlet;

    PlayerCanvas(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    public final void keyReleased(int key) {
        ActionListener listener;
        switch (key) {
        case Canvas.KEY_NUM1:
            listener = new MidletCommandListener(midlet);
            break;
        case Canvas.KEY_NUM2:
            listener = new ListScreenListener(midlet);
            break;
        case Canvas.KEY_NUM3:
            listener = new ShowPlaylistCommand(midlet);
            break;
        case Canvas.KEY_NUM4:
            listener = new PlayListener(midlet);
            break;
        case Canvas.KEY_NUM5:
            listener = new PauseListener(midlet);
            break;
        case Canvas.KEY_NUM6:
            listener = new NextTrackListener(midlet);
            break;
        case Canvas.KEY_NUM7:
            listener = new ShowBrowserListener(midlet);
            break;
        case Canvas.KEY_NUM8:
            listener = new EditListener(midlet);
            break;
        case Canvas.KEY_NUM9:
            listener = new DeleteListener(midlet);
            break;
        case Canvas.KEY_STAR:
            listener = new ClearListener(midlet);
            break;
        case Canvas.KEY_NUM0:
            listener = new ReorderListener(midlet);
            break;
        case Canvas.KEY_POUND:
            listener = new PlaylistToggleListener(midlet);
            break;
        default:
            // other keys move the focus and fire the buttons
            super.keyReleased(key);
            return;
        }
        listener.actionPerformed(new ActionEvent(this));
    }
}
