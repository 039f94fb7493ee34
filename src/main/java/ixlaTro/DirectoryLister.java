package ixlaTro;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

import unnamed.TreeModel;

/**
 * Tree model over the file system. Nodes are full file URLs, and directories end in "/".
 */
final class DirectoryLister implements TreeModel {
	
    // a null parent lists the file system roots
    public final Vector getChildren(Object obj) throws IOException {
        Vector result = new Vector();
        if (obj == null) {
            Enumeration fsrEnum;
            for (fsrEnum = FileSystemRegistry.listRoots(); fsrEnum
                    .hasMoreElements(); result.addElement("file:///"
                    + fsrEnum.nextElement()))
                ;
        } else {
            String filename;
            FileConnection fileConnection = (FileConnection) Connector.open(
                    filename = (String) obj, 1);
            Enumeration contents;
            try {
                for (contents = fileConnection.list(); contents.hasMoreElements(); result
                        .addElement(filename
                                + contents.nextElement()))
                    ;
            } finally {
                fileConnection.close();
            }
        }
        return result;
    }

    public final boolean isLeaf(Object obj) {
        // The leaf test relies only on the trailing-slash convention.
        if (((String) obj).endsWith("/"))
            return false;
        else
            return true;
    }
}
