/*
 * Walks a file URL depth first and records every non-directory it reaches in both the files vector
 * and the all-tracks vector of PlaylistState. Opening goes through openExisting, which shows a
 * dialog and returns null for a missing path, so a bad root ends the scan right after that dialog.
 * Errors while listing or closing are reported through PlaylistState.showError, and the walk
 * continues with whatever entries were read.
 */
package ixlaTro;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import unnamed.Command;
import unnamed.Dialog;

public final class FileScanner
{
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static FileScanner instance = null;
	
	public static FileScanner getInstance() {
		if (instance == null)
			instance = new FileScanner();
		return instance;
	}
	
    public FileScanner() {
    }

    
	/**
	 * Returns an open read connection only when the path exists. Otherwise a dialog names the
	 * path, any opened connection is closed, and null is returned.
	 */
	static FileConnection openExisting(String filename) {
		FileConnection fc = null;
		try {
			fc = (FileConnection) Connector.open(filename, Connector.READ);
		} catch (IOException e) {
		}
		if (fc != null && fc.exists())
			return fc;
		Dialog.show("File does not exist:", filename, 
		        new Command[] { new Command("Dismiss") }, 
		        3, null, 0);
		try {
			if (fc != null)
				fc.close();
		} catch (IOException e) {
			PlaylistState.showError(new Exception("org.musicplayer.FileConnectionCloseException"));
		}
		return null;
	}

	/**
	 * Returns null when opening fails, after the error has been reported.
	 */
	static FileConnection openForWriting(String filename) {
		FileConnection fc = null;
		try {
			fc = (FileConnection) Connector.open(filename, Connector.READ_WRITE);
		} catch (IOException e) {
			PlaylistState.showError(e);
		}					
		return fc;
	}

	/**
	 * Returns null instead of throwing when the stream cannot be opened.
	 */
	static InputStream openInputStream(FileConnection fc) {
        InputStream is = null;
        try {
            is = fc.openInputStream();
        } catch (IOException e) {
            
        }
        return is;
    }

	// Files are collected, directories are scanned recursively.
	final void scanPath(String path) {
        FileConnection fc = openExisting(path);
        if (fc == null) {
            return;
        }
        if (!fc.isDirectory()) {
        	PlaylistState.getInstance().getFiles().addElement(path);
        	PlaylistState.getInstance().getAllTracks().addElement(path);
            try {
				fc.close();
			} catch (IOException e) {
				PlaylistState.showError(e);
			}
            return;
        }
        Enumeration contents = null;
        try {
        	contents = fc.list();
		} catch (IOException e) {
			PlaylistState.showError(e);
		}
        // The connection is closed before recursing, so only one connection is open at a time,
        // however deep the tree.
        try {
    		fc.close();
		} catch (IOException e) {
			PlaylistState.showError(e);
		}

        while (contents != null && contents.hasMoreElements()) {
            String next = (String) contents.nextElement();
            scanPath(path + next);
        }
    }
	
}
