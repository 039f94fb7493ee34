package ixlaTro;

import java.io.IOException;

import javax.microedition.io.file.FileConnection;

import unnamed.ActionEvent;
import unnamed.Command;

final class DeleteFileCommand extends Command {

    DeleteFileCommand(PlayerMidlet playerMidlet, String label) {
        super(label);
    }

    // deletes the current file from storage and from the lists, then plays the next title
    public final void actionPerformed(ActionEvent action) {
        PlayerController controller = PlayerController.getInstance();
        String track = controller.getCurrentTrack();
        controller.getPlayer().close();
        try {
            FileConnection fc = FileScanner.openForWriting(track);
            fc.delete();
            fc.close();
        } catch (IOException e) {
            PlaylistState.showError(e);
        }
        // the entries after it move up one place
        if (PlaylistState.getInstance().getPlaylist().removeElement(track))
            controller.setTrackIndex(controller.getTrackIndex() - 1);
        PlaylistState.getInstance().getFiles().removeElement(track);
        PlaylistState.getInstance().getAllTracks().removeElement(track);
        controller.playNext();
    }
}
