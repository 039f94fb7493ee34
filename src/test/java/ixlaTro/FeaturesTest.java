/*
 * Drives the player MIDlet in the emulator through key codes, command labels and pointer taps, and
 * checks each feature by the screen shown, the open dialog, the controller's track and player, and
 * the PlaylistState and PreferenceStore singletons. Each test starts the MIDlet with start or
 * startWith before it presses keys, and some use wav to write audio files first. Raw key -2 is
 * DOWN and -5 is FIRE, as Form.action maps them.
 */
package ixlaTro;

import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import javax.microedition.lcdui.Alert;
import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** One test a feature of the player, through its keys, commands and screens. */
public class FeaturesTest extends EmulatorTest {

    @Test
    public void startChoosesBasePathFirstThenScansTheStoredOne() throws Exception {
        // No base path is stored yet, so the first start shows the base path form instead of the
        // main form.
        wav("a.wav", 2);
        start();
        assertSame(PlayerMidlet.getBasePathForm(midlet), shown());
        // FIRE on the form's focus comes before Save so that a folder is chosen to save.
        key(-5);
        choose("Save");
        waitFor(() -> shown() == PlayerMidlet.getMainForm(midlet));
        // A second start finds the saved path and scans it, going straight to the main form with
        // the one file a.wav.
        start();
        assertSame(PlayerMidlet.getMainForm(midlet), shown());
        assertEquals(1, PlaylistState.getInstance().getFiles().size());
    }

    @Test
    public void basePathTakesFoldersOnlyAndBackReturns() throws Exception {
        startWith("a.wav");
        key(KEY_NUM7);
        assertSame(PlayerMidlet.getBasePathForm(midlet), shown());
        // DOWN moves the focus off the folder and onto a file entry, so Save refuses it.
        key(-2);
        choose("Save");
        assertEquals("Please choose a directory, not a file.", dialog().getString());
        choose("Dismiss");
        choose("Back");
        assertSame(PlayerMidlet.getMainForm(midlet), shown());
        // The refused choice and Back leave the stored path at the root the test started with.
        assertEquals("file:///root1/", PreferenceStore.getInstance().loadPreference());
    }

    @Test
    public void nextTakesRandomTitlesPrevGoesBackAndTheEndPlaysOn() throws Exception {
        wav("a.wav", 2);
        wav("b.wav", 2);
        startWith();
        // Each next draws a random title out of the unplayed files and appends it to the playlist,
        // so two draws over two files leave none unplayed.
        playKey(KEY_NUM6);
        playKey(KEY_NUM6);
        assertEquals(2, PlaylistState.getInstance().getPlaylist().size());
        assertTrue(PlaylistState.getInstance().getFiles().isEmpty());
        // Previous steps back to index 0 and plays the first title again.
        playKey(KEY_NUM4);
        assertEquals(0, controller().getTrackIndex());
        assertEquals(PlaylistState.getInstance().getPlaylist().elementAt(0), controller().getCurrentTrack());
        // Both titles are 2 seconds long, so the end of the first brings index 1 without a key
        // press.
        waitFor(() -> controller().getTrackIndex() == 1);
        assertEquals(PlaylistState.getInstance().getPlaylist().elementAt(1), controller().getCurrentTrack());
    }

    @Test
    public void pauseKeyAndTitleTapPauseAndResume() throws Exception {
        startWith("a.wav");
        playKey(KEY_NUM6);
        key(KEY_NUM5);
        // NUM5 pauses, which leaves the player prefetched rather than started.
        assertEquals(Player.PREFETCHED, controller().getPlayer().getState());
        long time = controller().getPlayer().getMediaTime();
        Thread.sleep(300);
        // A paused player reports the media time saved at stop, so after 300 ms it must be equal,
        // not merely close.
        assertEquals(time, controller().getPlayer().getMediaTime());
        // A tap on the title field toggles the pause back to playing.
        PlayerMidlet.getSongNameField(midlet).pointerReleased(1, 1);
        assertEquals(Player.STARTED, controller().getPlayer().getState());
    }

    @Test
    public void playerScreenShowsTitleCountAndTimes() throws Exception {
        startWith("a.wav", "b.wav");
        playKey(KEY_NUM6);
        waitFor(() -> PlayerMidlet.getElapsedField(midlet).getText().equals("00:01"));
        assertEquals(controller().getCurrentTrack().substring("file:///root1/".length()),
                PlayerMidlet.getSongNameField(midlet).getText());
        // The index field counts from 1, so the first played title shows "1" out of the 2 scanned.
        assertEquals("1", PlayerMidlet.getTrackIndexField(midlet).getText());
        assertEquals("2", PlayerMidlet.getTotalCountField(midlet).getText());
        assertEquals("00:06", PlayerMidlet.getTotalField(midlet).getText());
    }

    @Test
    public void seekRewindAndRewindCommands() throws Exception {
        wav("long.wav", 25);
        startWith("a.wav");
        // The order of next is random, so the loop keeps drawing until the 25-second file plays,
        // drawing each title at most once.
        while (!"file:///root1/long.wav".equals(controller().getCurrentTrack()))
            playKey(KEY_NUM6);
        // Pausing first freezes the media time, so the seeks below are measured without play time
        // added.
        key(KEY_NUM5);
        key(KEY_POUND);
        key(KEY_POUND);
        // Two # seeks of 10 s each give 20 s, that is 20,000,000 µs, within 0.5 s.
        assertEquals(20000000, controller().getPlayer().getMediaTime(), 500000);
        // * seeks back 10 s, from 20 s to 10 s.
        key(KEY_STAR);
        assertEquals(10000000, controller().getPlayer().getMediaTime(), 500000);
        choose("Rewind Song");
        assertEquals(0, controller().getPlayer().getMediaTime());
        key(KEY_NUM6);
        assertEquals(1, controller().getTrackIndex());
        choose("Rewind Playlist");
        assertEquals(0, controller().getTrackIndex());
        assertEquals(PlaylistState.getInstance().getPlaylist().elementAt(0), controller().getCurrentTrack());
    }

    @Test
    public void marksAreRememberedJumpedToKeptAndForgotten() throws Exception {
        wav("long.wav", 25);
        startWith();
        playKey(KEY_NUM6);
        // Paused at 0, the # seek moves to 10 s, and NUM8 then offers to remember that time.
        key(KEY_NUM5);
        key(KEY_POUND);
        key(KEY_NUM8);
        assertEquals("Remember Media Time", dialog().getTitle());
        choose("Yes");
        // Restarting the MIDlet shows the mark is stored and not only held in memory.
        start();
        playKey(KEY_NUM6);
        key(KEY_NUM5);
        // NUM0 jumps to the stored 10 s mark of this title.
        key(KEY_NUM0);
        assertEquals(10000000, controller().getPlayer().getMediaTime(), 500000);
        // NUM9 with Yes forgets the marks, leaving no timeStore record under the current path.
        key(KEY_NUM9);
        choose("Yes");
        assertTrue(PreferenceStore.getInstance().findRecordIds("timeStore", controller().getCurrentTrack()).isEmpty());
    }

    @Test
    public void addTagTakesTypedAndListedTagsOnce() throws Exception {
        startWith("a.wav");
        playKey(KEY_NUM6);
        key(KEY_NUM3);
        // NUM3 opens the add-tag screen, and the typed text is a new tag; DOWN then FIRE confirms
        // it.
        type("rock");
        key(-2);
        key(-5);
        assertSame(PlayerMidlet.getMainForm(midlet), shown());
        assertEquals(1, PreferenceStore.getInstance().findRecords("tagDB", "rock").size());
        key(KEY_NUM3);
        // This time two DOWN presses pick the already listed tag rock, which the title already
        // has, so a dialog refuses a second record.
        key(-2);
        key(-2);
        key(-5);
        assertEquals("Title already tagged with rock", dialog().getTitle());
    }

    @Test
    public void tagListPlaysEnqueuesAndDeletesTitles() throws Exception {
        startWith("a.wav", "b.wav");
        playKey(KEY_NUM6);
        String tagged = controller().getCurrentTrack();
        // Tags the title playing now, then next moves away from it, so playing from the tag must
        // bring it back.
        PlayerMidlet.addTag(midlet, "rock");
        playKey(KEY_NUM6);
        key(KEY_NUM1);
        key(-5);
        assertSame(PlayerMidlet.getTagMenuForm(midlet), shown());
        // FIRE on the tag's list plays its one title.
        playKey(-5);
        assertEquals(tagged, controller().getCurrentTrack());
        key(KEY_NUM1);
        key(-5);
        choose("Enqueue at end of playlist");
        assertEquals(tagged, PlaylistState.getInstance().getPlaylist().lastElement());
        // After current means index + 1 of the playlist, unlike the end of the list checked just
        // above.
        choose("Enqueue after current title");
        assertEquals(tagged, PlaylistState.getInstance().getPlaylist().elementAt(controller().getTrackIndex() + 1));
        key(-8);
        // Deleting from the tag list first names the title in a dialog.
        assertEquals(tagged, dialog().getString());
        choose("Delete");
        assertTrue(PreferenceStore.getInstance().findRecords("tagDB", "rock").isEmpty());
    }

    @Test
    public void shuffleOverTagTwiceThenOverAllFiles() throws Exception {
        startWith("a.wav", "b.wav", "c.wav", "d.wav");
        playKey(KEY_NUM6);
        String tagged = controller().getCurrentTrack();
        PlayerMidlet.addTag(midlet, "rock");
        playKey(KEY_NUM6);
        key(KEY_NUM1);
        key(-5);
        choose("Back");
        // Run twice to show that a second shuffle over the tag draws the tagged title again.
        for (int i = 0; i < 2; i++) {
            choose("Shuffle over current Tag");
            assertEquals(tagged, controller().getCurrentTrack());
            // The only tagged title is drawn at once, so no unplayed title is left in the pool.
            assertTrue(PlaylistState.getInstance().getFiles().isEmpty());
        }
        choose("Shuffle over all Files");
        // Shuffling over all files refills the pool from every scanned title instead of only the
        // tag.
        assertEquals(1, PlaylistState.getInstance().getFiles().size());
        assertNotEquals(tagged, controller().getCurrentTrack());
    }

    @Test
    public void searchListsMatchingTitlesAndPlaysOne() throws Exception {
        startWith("a.wav", "Beat.wav");
        key(KEY_NUM2);
        type("bEA");
        key(-2);
        key(-5);
        assertEquals(1, PlayerMidlet.getSearchResults(midlet).size());
        playKey(-5);
        assertEquals("file:///root1/Beat.wav", controller().getCurrentTrack());
        assertSame(PlayerMidlet.getMainForm(midlet), shown());
        key(KEY_NUM2);
        type("a.wav");
        key(-2);
        key(-5);
        choose("Enqueue at end of playlist");
        assertEquals("file:///root1/a.wav", PlaylistState.getInstance().getPlaylist().lastElement());
        choose("Cancel");
        assertSame(PlayerMidlet.getMainForm(midlet), shown());
    }

    @Test
    public void deleteFileAsksThenDeletesAndPlaysOn() throws Exception {
        startWith("a.wav", "b.wav");
        playKey(KEY_NUM6);
        String doomed = controller().getCurrentTrack();
        choose("Delete File");
        // The confirmation names the path, and No keeps the file, so it is asked again.
        assertEquals(doomed, dialog().getString());
        choose("No");
        choose("Delete File");
        choose("Yes");
        // Compares references, since the current track changes to another string once the deleted
        // title is skipped.
        waitFor(() -> controller().getCurrentTrack() != doomed);
        // Of the two files, only one remains in the music folder.
        assertEquals(1, music.list().length);
        assertFalse(PlaylistState.getInstance().getPlaylist().contains(doomed));
        // The title leaves both the playlist and the list of all tracks.
        assertFalse(PlaylistState.getInstance().getAllTracks().contains(doomed));
    }

    @Test
    public void aboutAndHelpShowTheirDialogs() throws Exception {
        startWith();
        choose("About");
        assertEquals("TagPlayer v1.11", dialog().getTitle());
        choose("Dismiss");
        choose("Help");
        assertTrue(dialog().getString().contains("# Seek 10 s"));
    }

    @Test
    public void exitAsksFirst() throws Exception {
        startWith();
        choose("Exit");
        assertEquals("Really quit?", dialog().getTitle());
        choose("No");
        // No keeps the MIDlet running; only Yes ends it.
        assertSame(midlet, MIDletBridge.getCurrentMIDlet());
        choose("Exit");
        choose("Yes");
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
    }

    @Test
    public void aFileThatIsNotAudioShowsTheErrorAndKeysGoOn() throws Exception {
        // A text file with an audio extension makes Manager.createPlayer fail with a
        // MediaException, which the player shows as a dialog.
        FileWriter text = new FileWriter(new File(music, "notes.wav"));
        text.write("not audio");
        text.close();
        startWith();
        key(KEY_NUM6);
        Alert error = dialog();
        assertEquals("Exception caught", error.getTitle());
        choose("Dismiss");
        assertSame(PlayerMidlet.getMainForm(midlet), shown());
        // After the error the keys still work: NUM2 opens the search form.
        key(KEY_NUM2);
        assertSame(PlayerMidlet.getSearchForm(midlet), shown());
    }
}
