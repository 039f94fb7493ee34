/*
 * Checks the rules beneath the features: how PreferenceStore filters tag records, that a rescan
 * adds no duplicates, how stored marks are stepped through, what an empty tag list offers, and the
 * dialog for a file removed from storage. Most tests press keys; the first calls the store
 * directly with TrackData records.
 */
package ixlaTro;

import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The rules that the features rest on: records, rescans, marks, tags and errors. */
public class RulesTest extends EmulatorTest {

    @Test
    public void recordFiltersReadTagFirstAndPathSecond() throws Exception {
        startWith();
        PreferenceStore store = PreferenceStore.getInstance();
        // Three records: rock is the tag of a and b, and jazz is the tag of a.
        String[][] records = { { "rock", "a" }, { "jazz", "a" }, { "rock", "b" } };
        for (String[] fields : records) {
            TrackData record = new TrackData();
            record.setTag(fields[0]);
            record.setPath(fields[1]);
            store.saveRecord(record.toBytes(), "tagDB");
        }
        // Filtering by tag finds 2 rock records, and filtering by path finds the 2 records of a.
        assertEquals(2, store.findRecords("tagDB", "rock").size());
        assertEquals(2, store.findRecordIds("tagDB", "a").size());
        // findRecordId takes the path before the tag, so the reversed arguments match nothing and
        // give -1.
        assertNotEquals(-1, store.findRecordId("tagDB", "a", "jazz"));
        assertEquals(-1, store.findRecordId("tagDB", "jazz", "a"));
        // The keys are the distinct tags, rock and jazz, so 2 and not 3.
        assertEquals(2, store.loadKeys("tagDB").size());
        TrackData read = new TrackData();
        // Reading the stored bytes back gives the path that was saved with the tag.
        read.fromBytes((byte[]) store.findRecords("tagDB", "jazz").elementAt(0));
        assertEquals("a", read.getPath());
    }

    @Test
    public void searchAfterRescanListsEachTitleOnce() throws Exception {
        startWith("a.wav", "b.wav");
        // Saving the base path again rescans the same folder.
        key(KEY_NUM7);
        choose("Save");
        waitFor(() -> shown() == PlayerMidlet.getMainForm(midlet));
        key(KEY_NUM2);
        type("WAV");
        key(-2);
        key(-5);
        // "WAV" matches both titles regardless of case, and each is listed once after the rescan.
        assertEquals(2, PlayerMidlet.getSearchResults(midlet).size());
    }

    @Test
    public void jumpStepsBackThroughTheMarksAndWraps() throws Exception {
        wav("long.wav", 25);
        startWith();
        playKey(KEY_NUM6);
        key(KEY_NUM5);
        // Marks 0 s, seeks to 10 s, marks 10 s, then seeks on to 20 s, so two marks are stored.
        for (int i = 0; i < 2; i++) {
            key(KEY_NUM8);
            choose("Yes");
            key(KEY_POUND);
        }
        Set<Long> seen = new HashSet<Long>();
        long first = 0;
        for (int i = 0; i < 3; i++) {
            key(KEY_NUM0);
            // Media time is in microseconds, so dividing by 1,000,000 gives whole seconds.
            long time = controller().getPlayer().getMediaTime() / 1000000;
            if (i == 0)
                first = time;
            seen.add(time);
        }
        assertEquals(new HashSet<Long>(java.util.Arrays.asList(0L, 10L)), seen);
        // Three jumps over two marks go through both and wrap, so the third lands where the first
        // did.
        assertEquals(first, controller().getPlayer().getMediaTime() / 1000000);
    }

    @Test
    public void noTagsGiveAnEmptyChoiceWithOneCancelAndTheNoTagHint() throws Exception {
        startWith("a.wav");
        key(KEY_NUM1);
        // Opening and cancelling once before the check below shows that reopening does not add a
        // second Cancel.
        choose("Cancel");
        key(KEY_NUM1);
        assertSame(shown(), field(midlet, "tagChoiceForm"));
        settle();
        // With no tags the choice form carries only its Cancel command.
        assertEquals(1, commands(screen()).size());
        choose("Cancel");
        choose("Shuffle over current Tag");
        // Shuffling over the current tag with no tag chosen gives the "No Tag" dialog.
        assertEquals("No Tag", dialog().getTitle());
    }

    @Test
    public void aFileGoneFromStorageShowsItsDialog() throws Exception {
        startWith("a.wav");
        // The file is deleted after the scan, so the playlist still holds its path when NUM6 tries
        // to play it.
        new File(music, "a.wav").delete();
        key(KEY_NUM6);
        assertEquals("File does not exist:", dialog().getTitle());
        choose("Dismiss");
        assertSame(PlayerMidlet.getMainForm(midlet), shown());
    }
}
