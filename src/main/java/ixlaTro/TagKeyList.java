package ixlaTro;

import unnamed.ListView;

/**
 * Tag names on the Add Tag form; fire tags the current title with the selected one.
 */
final class TagKeyList extends ListView {

    private final PlayerMidlet midlet;

    TagKeyList(PlayerMidlet playerMidlet) {
        midlet = playerMidlet;
    }

    public final void keyReleased(int key) {
        if (key == -5) {
            PlayerMidlet.getMainForm(midlet).show();
            PlayerMidlet.addTag(midlet, (String) getSelectedItem());
        }
        super.keyReleased(key);
    }
}
