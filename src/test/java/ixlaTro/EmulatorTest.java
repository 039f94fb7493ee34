package ixlaTro;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.media.Player;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.Form;
import unnamed.GuiManager;

/** Starts the player in the emulator without a window, on a home folder of its own with a few WAV files. */
abstract class EmulatorTest {

    // the emulator reads user.home once, so all tests share one home, emptied before each
    static final File home = new File("target/test-home").getAbsoluteFile();
    final File music = new File(home, ".microemulator/filesystem/root1");
    PlayerMidlet midlet;

    @Before
    public void emptyHome() throws Exception {
        closePlayer();
        delete(home);
        music.mkdirs();
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
            delete(children[i]);
        file.delete();
    }

    @After
    public void closePlayer() {
        if (PlayerController.getInstance().getPlayer() != null)
            PlayerController.getInstance().getPlayer().close();
    }

    // writes the titles (6 s each), starts and chooses root1 as the base path
    void startWith(String... titles) throws Exception {
        for (String title : titles)
            wav(title, 6);
        start();
        key(-5);
        choose("Save");
        waitFor(() -> shown() == PlayerMidlet.getMainForm(midlet));
    }

    PlayerController controller() {
        return PlayerController.getInstance();
    }

    // a key on the main form, then waits for the title it starts
    void playKey(int code) throws Exception {
        String before = controller().getCurrentTrack();
        key(code);
        waitFor(() -> controller().getCurrentTrack() != before && controller().getPlayer().getState() == Player.STARTED);
    }

    // types into the focused field through its text box
    void type(String text) throws Exception {
        key(-5);
        waitFor(() -> screen() instanceof TextBox);
        ((TextBox) screen()).setString(text);
        choose("OK");
    }

    // a WAV file of silence, 8 kHz, 8 bit, mono
    File wav(String name, int seconds) throws Exception {
        AudioFormat format = new AudioFormat(8000, 8, 1, false, false);
        byte[] data = new byte[8000 * seconds];
        java.util.Arrays.fill(data, (byte) 128);
        File file = new File(music, name);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, data.length),
                AudioFileFormat.Type.WAVE, file);
        return file;
    }

    // starts the MIDlet as a new run would: the program's singletons are new, the store is the home's
    void start() throws Exception {
        closePlayer();
        for (Class<?> c : new Class<?>[] { PlayerController.class, PlaylistState.class, PreferenceStore.class, FileScanner.class }) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        System.setProperty("user.home", home.getPath());
        Object before = MIDletBridge.getCurrentMIDlet();
        Headless.main(new String[] { "--rms", "file", "--appclassloader", "system", "--impl",
                "org.microemu.cldc.file.FileSystem", "ixlaTro.PlayerMidlet" });
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != before && MIDletBridge.getCurrentMIDlet() instanceof PlayerMidlet);
        midlet = (PlayerMidlet) MIDletBridge.getCurrentMIDlet();
        waitFor(() -> shown() == PlayerMidlet.getBasePathForm(midlet) || shown() == PlayerMidlet.getMainForm(midlet));
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    static void waitFor(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    Form shown() throws Exception {
        return GuiManager.getInstance() == null ? null : (Form) field(GuiManager.getInstance(), "current");
    }

    // null once the MIDlet has ended
    Displayable screen() {
        return MIDletBridge.getCurrentMIDlet() != midlet ? null : Display.getDisplay(midlet).getCurrent();
    }

    // a key press on the form shown
    void key(int code) throws Exception {
        shown().keyPressed(code);
        shown().keyReleased(code);
    }

    // the commands of the screen shown (its soft keys and menu, or a dialog's)
    Vector<?> commands(Displayable screen) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        return (Vector<?>) commands.invoke(screen);
    }

    // waits until the emulator's event thread has done what was asked of it so far
    void settle() throws Exception {
        boolean[] done = new boolean[1];
        Display.getDisplay(midlet).callSerially(() -> done[0] = true);
        waitFor(() -> done[0]);
    }

    // chooses a command of the screen shown, once it is there
    void choose(String label) throws Exception {
        settle();
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        Command[] found = new Command[1];
        Displayable[] d = new Displayable[1];
        waitFor(() -> {
            d[0] = screen();
            for (Object c : d[0] == null ? new Vector<Object>() : commands(d[0]))
                if (((Command) c).getLabel().equals(label))
                    found[0] = (Command) c;
            return found[0] != null;
        });
        ((javax.microedition.lcdui.CommandListener) listener.invoke(d[0])).commandAction(found[0], d[0]);
        // a dialog or text box gives way to the form
        if (!(d[0] instanceof Canvas))
            waitFor(() -> screen() != d[0]);
    }

    Alert dialog() throws Exception {
        waitFor(() -> screen() instanceof Alert);
        return (Alert) screen();
    }
}
