// Stand-in for the screen toolkit: the items of a ListView.
package unnamed;

import java.util.Vector;

public class StringList extends Vector {
    public void addItem(Object item) { addElement(item); }
}
