/*
 * Selects records whose second modified-UTF field equals the given key, ignoring the first field.
 * The store argument is not kept.
 */
package ixlaTro;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.rms.RecordFilter;

final class SecondFieldRecordFilter implements RecordFilter {

    SecondFieldRecordFilter(PreferenceStore preferenceStore, String key) {
        this.key = key;
    }

    public final boolean matches(byte[] bytes) {
        boolean result = false;
        ByteArrayInputStream bin = new ByteArrayInputStream(
                bytes);
        DataInputStream din = new DataInputStream(
                bin);
        try {
            // skip the first field
            din.readUTF();
            // Records with fewer than two fields raise an IOException, which is reported through
            // showError and gives no match.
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
