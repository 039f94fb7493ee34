package ixlaTro;

import unnamed.ListView;

/**
 * Tag names on the Tags form; fire lists the titles of the selected tag.
 */
final class TagChoiceList extends ListView {

    private final PlayerMidlet midlet;

    TagChoiceList(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    public final void keyReleased(int key) {
        if (key == -5) {
            PlayerMidlet.setCurrentTag(midlet, (String) getSelectedItem());
            PlayerMidlet.refreshTagList(midlet);
            PlayerMidlet.getTagMenuForm(midlet).show();
        }
        super.keyReleased(key);
    }
}
