/*
 * Starts a fresh media scan rooted at the directory selected in the browser tree. A file selection
 * only shows a hint. A directory is saved as the preference and becomes AppSettings.basePath; then
 * the files, playlist and all-tracks vectors are emptied and the track index is reset to -1. A
 * wait form is shown while a ScanTask on a new thread does the work, reading the midlet and
 * browser through the static accessors.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Command;
import unnamed.Dialog;
import unnamed.Form;
import unnamed.Label;
import unnamed.Tree;

final class ScanFolderCommand extends Command {
    
    private final PlayerMidlet midlet;

    private final Tree browser;
	ScanFolderCommand(PlayerMidlet playerMidlet, String label, Tree browser) {
        super(label);
        midlet = playerMidlet;
        this.browser = browser;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        // Directory nodes end in a slash, the same rule DirectoryLister.isLeaf relies on.
        if (!((String) browser.getSelectedNode()).endsWith("/")) {
            Dialog.show("Hint", "Please choose a directory, not a file.",
                    new Command[] { new Command("Dismiss") },
                    5,
                    null,
                    0);
        } else {
        	// The chosen root is persisted and set as the scan root before the old file,
        	// playlist and all-tracks vectors are emptied.
        	PreferenceStore.getInstance().savePreference((String) browser.getSelectedNode());
        	AppSettings.basePath = (String) browser.getSelectedNode();
        	PlaylistState.getInstance().getFiles().removeAllElements();
            PlaylistState.getInstance().getPlaylist().removeAllElements();
            PlaylistState.getInstance().getAllTracks().removeAllElements();
            PlayerController.getInstance().setTrackIndex(-1);
            Form scanningProgressForm = new Form("Please Wait...");
            Label message = new Label("File System is being scanned for media...");
            message.setPreferredWidth(scanningProgressForm.getWidth());
            message.setPreferredHeight(scanningProgressForm.getHeight() - 100);
            scanningProgressForm.addComponent(message);
            // the scan runs in the background while the wait screen is shown
            Thread scanThread = new Thread(new ScanTask(this));
            // The wait form goes up before the thread starts, so it is visible before any scan
            // work begins.
            scanningProgressForm.show();
            scanThread.start();
        }
    }

	/**
	 * Static accessors for ScanTask, which receives only this command.
	 */
	static PlayerMidlet getMidlet(ScanFolderCommand scanFolderCommand) {
	    return scanFolderCommand.midlet;
    }

	static Tree getBrowser(ScanFolderCommand scanFolderCommand) {
	    return scanFolderCommand.browser;
    }
}
