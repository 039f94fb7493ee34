/*
 * Selects record-store records whose first modified-UTF field equals the given key. The store
 * argument to the constructor is not kept.
 */
package ixlaTro;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.rms.RecordFilter;

final class KeyRecordFilter implements RecordFilter {
    
    KeyRecordFilter(PreferenceStore preferenceStore, String key) {
        this.key = key;
    }

    public final boolean matches(byte[] payload) {
        boolean result = false;
        ByteArrayInputStream bin = new ByteArrayInputStream(payload);
        DataInputStream din = new DataInputStream(bin);
        // A record too short to hold a UTF field raises an IOException, which is reported through
        // showError and counts as no match.
        try {
            if (din.readUTF().equals(key))
                result = true;

            din.close();
            bin.close();
        } catch (IOException e) {
            PlaylistState.showError(e);
        }
        return result;
    }

    private final String key;
}
