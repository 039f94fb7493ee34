/*
 * Form that keeps the tag track list as wide as itself whenever it is resized.
 */
package ixlaTro;

import unnamed.Form;

final class TagMenuForm extends Form {
    
    private final PlayerMidlet midlet;

	TagMenuForm(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }
    
    protected final void sizeChanged(int width, int height) {
    	// The list is resized and repainted before the form's own sizeChanged runs.
    	PlayerMidlet.getTagTrackListView(midlet).setPreferredWidth(width);
    	PlayerMidlet.getTagTrackListView(midlet).repaint();
        super.sizeChanged(width, height);
    }

}
