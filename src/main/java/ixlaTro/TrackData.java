/*
 * Value object for one stored record, turned to bytes and back with DataOutputStream and
 * DataInputStream.
 */
package ixlaTro;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One record of two UTF fields: the tag first, the title's path second, the layout that the
 * record filters of PreferenceStore read.
 */
final class TrackData {

    private String tag;

    private String path;

    final void setTag(String tag) {
        this.tag = tag;
    }

    final void setPath(String path) {
        this.path = path;
    }

    final String getPath() {
        return path;
    }

    /**
     * writeUTF throws NullPointerException on null, so setTag and setPath must both be called
     * before this.
     */
    final byte[] toBytes() {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        DataOutputStream dout = new DataOutputStream(bout);
        try {
            dout.writeUTF(tag);
            dout.writeUTF(path);
            dout.close();
        } catch (IOException e) {
            PlaylistState.showError(e);
        }
        // If writing fails, the error is shown and the bytes written so far are returned, which
        // may be an empty array.
        return bout.toByteArray();
    }

    /**
     * Reads the fields in the order toBytes writes them; on a short or bad record the error is
     * shown and fields not yet read keep their old values.
     */
    final void fromBytes(byte[] data) {
        DataInputStream din = new DataInputStream(new ByteArrayInputStream(data));
        try {
            tag = din.readUTF();
            path = din.readUTF();
            din.close();
        } catch (IOException e) {
            PlaylistState.showError(e);
        }
    }
}
