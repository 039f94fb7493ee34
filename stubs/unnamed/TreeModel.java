// Stand-in for the screen toolkit: the nodes of a Tree (null parent: the roots).
package unnamed;

import java.io.IOException;
import java.util.Vector;

public interface TreeModel {
    Vector getChildren(Object parent) throws IOException;

    boolean isLeaf(Object node);
}
