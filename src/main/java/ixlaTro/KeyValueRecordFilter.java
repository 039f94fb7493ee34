/*
 * Selects records that start with two UTF fields, matching when the first field equals the value
 * and the second equals the key.
 */
package ixlaTro;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.rms.RecordFilter;

final class KeyValueRecordFilter implements RecordFilter {
    
    private final String key;

    private final String value;
	
    KeyValueRecordFilter(PreferenceStore preferenceStore, String key, String value) {
        this.key = key;
        this.value = value;
    }

    // the second field must equal the key and the first field the value
    public final boolean matches(byte[] bytes) {
        boolean result = false;
        ByteArrayInputStream bin = new ByteArrayInputStream(
                bytes);
        DataInputStream din = new DataInputStream(
                bin);
        // Both fields are read before comparing, so a one-field record throws, is reported through
        // showError and does not match. With key 'artist' and value 'x', the record ('x',
        // 'artist') matches but ('artist', 'x') does not.
        try {
            String first = din.readUTF();
            String second = din.readUTF();
            if (second.equals(key) && first.equals(value))
                result = true;
            din.close();
            bin.close();
        } catch (IOException e) {
            PlaylistState.showError(e);
        }
        return result;
    }
}
