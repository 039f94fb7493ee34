/*
 * Main form that handles the keypad itself. Each release of keys 0 to 9, * or # builds a new
 * listener object for that key and fires it at once with an event whose source is this form. Every
 * other key goes to the Form superclass for focus and buttons.
 */
package ixlaTro;

import javax.microedition.lcdui.Canvas;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.Form;

/**
 * The main form. The keypad reaches each action through the same listener as its button.
 */
final class PlayerForm extends Form {

    /**
     * Handed to each new listener, which needs it to reach the midlet's forms and actions.
     */
    private final PlayerMidlet midlet;

    PlayerForm(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    /**
     * Only key releases are mapped here, so each press runs its action once; the listener is
     * created for that one call and not kept.
     */
    public final void keyReleased(int key) {
        ActionListener listener;
        switch (key) {
        case Canvas.KEY_NUM1:
            listener = new ShowTagChoiceListener(midlet);
            break;
        case Canvas.KEY_NUM2:
            listener = new ShowSearchListener(midlet);
            break;
        case Canvas.KEY_NUM3:
            listener = new ShowAddTagListener(midlet);
            break;
        case Canvas.KEY_NUM4:
            listener = new PreviousTrackListener(midlet);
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
            listener = new RememberTimeListener(midlet);
            break;
        case Canvas.KEY_NUM9:
            listener = new ForgetTimeListener(midlet);
            break;
        case Canvas.KEY_STAR:
            listener = new SkipBackwardListener(midlet);
            break;
        case Canvas.KEY_NUM0:
            listener = new JumpToMarkListener(midlet);
            break;
        case Canvas.KEY_POUND:
            listener = new SkipForwardListener(midlet);
            break;
        default:
            // other keys move the focus and fire the buttons
            super.keyReleased(key);
            return;
        }
        // Reached only by the twelve mapped keys, since the default branch has already returned.
        listener.actionPerformed(new ActionEvent(this));
    }
}
