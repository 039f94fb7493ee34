// Stand-in for the screen toolkit: owns the one lcdui Canvas that shows the current Form.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

public class GuiManager {
    static GuiManager instance;
    Display display;
    Canvas canvas = new Screen();
    Form current = new Form();
    // the open Alert and its commands; the ValueField being edited
    Alert alert;
    Vector dialog;
    // the native commands on the canvas
    final Vector shown = new Vector();
    ValueField editing;

    public static void register(MIDlet midlet) {
        instance = new GuiManager();
        instance.display = Display.getDisplay(midlet);
        instance.display.setCurrent(instance.canvas);
    }

    public static GuiManager getInstance() { return instance; }

    public int getWidth() { return canvas.getWidth(); }

    public int getHeight() { return canvas.getHeight(); }

    public boolean isSouthMenuEnabled() { return canvas.hasPointerEvents(); }

    // Makes a form current; its commands go on the canvas on the event thread.
    void show(Form form) {
        current = form;
        form.follow = true;
        later(null);
    }

    // Shows an Alert or TextBox whose commands the canvas hears; null: the current form's commands
    // and, unless an Alert is open, the canvas. The emulator's lcdui is touched on its event thread only.
    void later(final Displayable d) {
        if (d != null) d.setCommandListener((Screen) canvas);
        display.callSerially(new Runnable() {
            public void run() {
                if (d != null) {
                    display.setCurrent(d);
                    return;
                }
                for (int i = 0; i < shown.size(); i++) canvas.removeCommand((javax.microedition.lcdui.Command) shown.elementAt(i));
                shown.removeAllElements();
                for (int i = 0; i < current.commands.size(); i++) {
                    shown.addElement(((Command) current.commands.elementAt(i)).lcdui());
                    canvas.addCommand((javax.microedition.lcdui.Command) shown.lastElement());
                }
                if (alert == null) display.setCurrent(canvas);
                canvas.repaint();
            }
        });
    }

    // The canvas: hands events to the current form and hears all native commands.
    static class Screen extends Canvas implements javax.microedition.lcdui.CommandListener {
        Screen() { setCommandListener(this); }

        protected void paint(Graphics g) {
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, getWidth(), getHeight());
            instance.current.draw(g, getWidth(), getHeight());
        }

        protected void keyPressed(int keyCode) { instance.current.keyPressed(keyCode); }

        protected void keyReleased(int keyCode) { instance.current.keyReleased(keyCode); }

        protected void pointerPressed(int x, int y) { instance.current.pointer(0, x, y); }

        protected void pointerDragged(int x, int y) { instance.current.pointer(1, x, y); }

        protected void pointerReleased(int x, int y) { instance.current.pointer(2, x, y); }

        protected void sizeChanged(int w, int h) { instance.current.sizeChanged(w, h); }

        // Runs the chosen command, then the listener of the form it was chosen on.
        public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
            GuiManager m = instance;
            Vector choices = d == this ? m.current.commands : d == m.alert ? m.dialog : new Vector();
            if (d instanceof TextBox && c.getCommandType() == javax.microedition.lcdui.Command.OK) {
                m.editing.setText(((TextBox) d).getString());
            }
            if (d != this) {
                m.alert = null;
                m.display.setCurrent(this);
            }
            Form form = m.current;
            for (int i = 0; i < choices.size(); i++) {
                Command command = (Command) choices.elementAt(i);
                if (command.lcdui() == c) {
                    command.actionPerformed(new ActionEvent(command));
                    if (form.listener != null) form.listener.actionPerformed(new ActionEvent(command));
                    return;
                }
            }
        }
    }
}
