package ixlaTro;

import unnamed.Form;

final class TagMenuForm extends Form {
    
    private final PlayerMidlet midlet;

	TagMenuForm(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }
    
    /**
     * Keeps the tag list as wide as the form on every resize, before the superclass handles the
     * change.
     */
    protected final void sizeChanged(int i, int j) {
    	PlayerMidlet.getTagTrackListView(midlet).setPreferredWidth(i);
    	PlayerMidlet.getTagTrackListView(midlet).repaint();
        super.sizeChanged(i, j);
    }

}
