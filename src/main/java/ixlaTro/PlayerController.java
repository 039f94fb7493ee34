package ixlaTro;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.file.FileConnection;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * Singleton that owns the MMAPI player and the position in the playlist. The display thread
 * synchronizes on it, so a track change is never seen half done.
 */
final class PlayerController implements PlayerListener {

    private static PlayerController instance = null;

    static PlayerController getInstance() {
        if (instance == null)
            instance = new PlayerController();
        return instance;
    }

    private final Random random = new Random();

    private Player player;

    private String currentTrack;

    // -1: no playlist entry played yet
    private int trackIndex = -1;

    private int markIndex;

    final Player getPlayer() {
        return player;
    }

    // the path of the title that the player holds
    final String getCurrentTrack() {
        return currentTrack;
    }

    final int getTrackIndex() {
        return trackIndex;
    }

    final void setTrackIndex(int index) {
        trackIndex = index;
    }

    final int getMarkIndex() {
        return markIndex;
    }

    final void setMarkIndex(int index) {
        markIndex = index;
    }

    // plays the next playlist entry, or at the end a random file taken out of the pool
    final synchronized void playNext() {
        Vector playlist = PlaylistState.getInstance().getPlaylist();
        Vector files = PlaylistState.getInstance().getFiles();
        if (trackIndex < playlist.size() - 1) {
            trackIndex++;
        } else if (!files.isEmpty()) {
            int i = random.nextInt(files.size());
            playlist.addElement(files.elementAt(i));
            files.removeElementAt(i);
            trackIndex = playlist.size() - 1;
        } else {
            return;
        }
        playTrack((String) playlist.elementAt(trackIndex));
    }

    final synchronized void playPrevious() {
        if (trackIndex > 0) {
            trackIndex--;
            playTrack((String) PlaylistState.getInstance().getPlaylist().elementAt(trackIndex));
        }
    }

    final synchronized void playTrack(String path) {
        if (player != null)
            player.close();
        // openExisting shows its own dialog when the file is gone
        FileConnection fc = FileScanner.openExisting(path);
        if (fc == null)
            return;
        currentTrack = path;
        markIndex = 0;
        try {
            player = Manager.createPlayer(FileScanner.openInputStream(fc), null);
            player.addPlayerListener(this);
            player.start();
        } catch (MediaException e) {
            PlaylistState.showError(e);
        } catch (IOException e) {
            PlaylistState.showError(e);
        }
    }

    final void togglePause() {
        if (player == null || player.getState() == Player.CLOSED)
            return;
        try {
            if (player.getState() == Player.STARTED)
                player.stop();
            else
                player.start();
        } catch (MediaException e) {
            PlaylistState.showError(e);
        }
    }

    // at the end of a title the next one starts by itself
    public final void playerUpdate(Player p, String event, Object data) {
        if (PlayerListener.END_OF_MEDIA.equals(event))
            playNext();
    }
}
