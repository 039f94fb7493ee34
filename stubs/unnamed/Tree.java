// Stand-in for the screen toolkit: a ListView over the children of one TreeModel node.
package unnamed;

import java.io.IOException;
import java.util.Vector;

public class Tree extends ListView {
    private static final Object UP = new Object();
    private final TreeModel model;
    private final Vector trail = new Vector();
    private Object node;

    public Tree(TreeModel model) {
        this.model = model;
        open(null);
    }

    // On the ".." row this is the node one is in.
    public Object getSelectedNode() {
        Object item = getSelectedItem();
        return item == UP ? node : item;
    }

    protected String getDisplayLabel(Object node) {
        return String.valueOf(node);
    }

    // Fire opens a folder, or goes up on "..".
    public void keyReleased(int keyCode) {
        Object item = getSelectedItem();
        if (keyCode != -5 || item == null) return;
        if (item == UP) {
            if (open(trail.lastElement())) trail.removeElementAt(trail.size() - 1);
        } else if (!model.isLeaf(item)) {
            Object from = node;
            if (open(item)) trail.addElement(from);
        }
    }

    // Shows the children of a node (null: the roots); false, and no change, if the model fails.
    private boolean open(Object parent) {
        Vector children;
        try {
            children = model.getChildren(parent);
        } catch (IOException e) {
            return false;
        }
        StringList rows = new StringList();
        if (parent != null) rows.addElement(UP);
        for (int i = 0; i < children.size(); i++) rows.addElement(children.elementAt(i));
        node = parent;
        setItems(rows);
        return true;
    }

    String row(int i) {
        Object item = items.elementAt(i);
        return item == UP ? ".." : getDisplayLabel(item);
    }
}
