package ixlaTro;

import java.util.Vector;

import unnamed.Command;
import unnamed.Dialog;

/**
 * Singleton holding shared vectors. The getters return the live vectors, so callers change the
 * shared state directly.
 */
public final class PlaylistState {
	
	private static PlaylistState instance = null;
	
	public static PlaylistState getInstance() {
		if (instance == null) {
			instance = new PlaylistState();
		}
		return instance;
	}
	
	private Vector previousFiles = null;
    
    public final Vector getFiles() {
        return files;
	}
	
    private Vector files = new Vector();

    private Vector stagedFiles = new Vector();

	private Vector playlist = new Vector();

    private Vector allTracks = new Vector();

	public final Vector getPlaylist() {
        return playlist;
    }
    
    static void showError(Exception e) {
        // Shows the exception's string form and message; this is the common error sink.
        Dialog.show("Exception caught", e.toString() + "\n" + e.getMessage(),
                new Command[] { new Command("Dismiss") }, 4,
                null, 0);
    }

    public final Vector getStagedFiles() {
        return stagedFiles;
    }

	// keeps the current files so that restoreFiles() can bring them back
	final void stashFiles() {
		// Swaps references, not contents. Afterwards files and stagedFiles are the same Vector, so
		// a second stash keeps the pool stashed by the first.
		if (files != stagedFiles)
			previousFiles = files;
		files = stagedFiles;
	}

	final void restoreFiles() {
		// Before any stash this leaves files unchanged. previousFiles is kept, so repeated
		// restores return the same vector.
		if (previousFiles != null) {
			files = previousFiles;
		}
	}

	public final Vector getAllTracks() {
		return allTracks;
	}
	
}
