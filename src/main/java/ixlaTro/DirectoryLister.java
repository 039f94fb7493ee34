package ixlaTro;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

import unnamed.TreeModel;

final class DirectoryLister implements TreeModel {
	
    // a null parent lists the file system roots
    public final Vector getChildren(Object node) throws IOException {
        Vector result = new Vector();
        if (node == null) {
            Enumeration roots = FileSystemRegistry.listRoots();
            while (roots.hasMoreElements())
                result.addElement("file:///" + roots.nextElement());
        } else {
            String filename = (String) node;
            // Opened read-only and closed in the finally block even when listing fails; a failure
            // to open propagates as an IOException.
            FileConnection fileConnection = (FileConnection) Connector.open(filename, Connector.READ);
            try {
                Enumeration contents = fileConnection.list();
                while (contents.hasMoreElements())
                    result.addElement(filename + contents.nextElement());
            } finally {
                fileConnection.close();
            }
        }
        return result;
    }

    public final boolean isLeaf(Object node) {
        return !((String) node).endsWith("/");
    }
}
