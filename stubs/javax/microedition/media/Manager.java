/*
 * Stand-in for the MMAPI Manager: the emulator's own players can't play, so
 * createPlayer returns a Player that plays through the JDK's Clip.
 */
package javax.microedition.media;

import java.io.*;
import java.util.Vector;
import javax.sound.sampled.*;

public class Manager {

    public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = stream.read(buf)) != -1; )
            all.write(buf, 0, n);
        try {
            AudioInputStream audio = AudioSystem.getAudioInputStream(new ByteArrayInputStream(all.toByteArray()));
            Clip clip = AudioSystem.getClip();
            clip.open(audio);
            return new ClipPlayer(clip, type);
        } catch (Exception e) {  // not audio, or no sound line
            throw (MediaException) new MediaException(e.toString()).initCause(e);
        }
    }
}

/* A Player over a Clip. The clip's own position is not trusted (through PulseAudio it lags and jumps),
   so the media time runs on the system clock while started. */
class ClipPlayer implements Player, LineListener {
    private final Clip clip;
    private final String type;
    private final long duration;  // microseconds
    private final Vector<PlayerListener> listeners = new Vector<PlayerListener>();
    private int state = UNREALIZED;
    private long pos;       // media time at the last start, stop or seek
    private long since;     // System.nanoTime() then
    private int starts;     // counts starts and seeks: an old end of the clip is not a new one

    ClipPlayer(Clip clip, String type) {
        this.clip = clip;
        this.type = type;
        duration = clip.getMicrosecondLength();
        clip.addLineListener(this);
    }

    public synchronized void realize() {
        check();
        if (state == UNREALIZED) state = REALIZED;
    }

    public synchronized void prefetch() {
        realize();
        if (state == REALIZED) state = PREFETCHED;
    }

    public synchronized void start() {
        prefetch();
        if (state == STARTED) return;
        if (pos >= duration) pos = 0;  // at the end: play again from the start
        clip.setMicrosecondPosition(pos);
        since = System.nanoTime();
        starts++;
        state = STARTED;
        clip.start();
    }

    public synchronized void stop() {
        check();
        if (state != STARTED) return;
        pos = getMediaTime();
        state = PREFETCHED;
        clip.stop();
    }

    public synchronized long setMediaTime(long time) {
        check();
        if (state == UNREALIZED) throw new IllegalStateException("unrealized");
        pos = Math.max(0, Math.min(time, duration));
        if (state == STARTED) {
            since = System.nanoTime();
            starts++;
            clip.setMicrosecondPosition(pos);
            clip.start();  // in case the clip had already played out
        }
        return pos;
    }

    public synchronized long getMediaTime() {
        if (state != STARTED) return pos;
        return Math.min(duration, pos + (System.nanoTime() - since) / 1000);
    }

    public synchronized void close() {
        state = CLOSED;
        clip.close();
    }

    // From the clip: a stop we did not ask for is the end of the clip.
    public void update(LineEvent e) {
        if (e.getType() != LineEvent.Type.STOP) return;
        final int start;
        synchronized (this) {
            if (state != STARTED || clip.isRunning()) return;
            start = starts;
        }
        new Thread() { public void run() { ended(start); } }.start();
    }

    // Waits until the media time has reached the end too, then tells the listeners.
    private void ended(int start) {
        try {
            while (true) {
                long left;
                synchronized (this) {
                    if (state != STARTED || starts != start) return;
                    left = duration - getMediaTime();
                    if (left <= 0) {
                        pos = duration;
                        state = PREFETCHED;
                        break;
                    }
                }
                Thread.sleep(left / 1000 + 1);
            }
        } catch (InterruptedException e) { return; }
        for (Object l : listeners.toArray())
            ((PlayerListener) l).playerUpdate(this, PlayerListener.END_OF_MEDIA, new Long(duration));
    }

    private void check() { if (state == CLOSED) throw new IllegalStateException("closed"); }

    public synchronized int getState() { return state; }
    public long getDuration() { return duration; }
    public synchronized void deallocate() { if (state == PREFETCHED) state = REALIZED; }
    public String getContentType() { return type; }
    public void setLoopCount(int count) { }  // plays once
    public void addPlayerListener(PlayerListener l) { if (l != null) listeners.addElement(l); }
    public void removePlayerListener(PlayerListener l) { listeners.removeElement(l); }
    public Control[] getControls() { return new Control[0]; }
    public Control getControl(String type) { return null; }
}
