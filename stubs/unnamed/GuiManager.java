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

    // Makes a form current with its commands on the canvas; an open Alert stays on top.
    void show(Form form) {
        for (int i = 0; i < current.commands.size(); i++) {
            canvas.removeCommand(((Command) current.commands.elementAt(i)).lcdui());
        }
        current = form;
        for (int i = 0; i < form.commands.size(); i++) {
            canvas.addCommand(((Command) form.commands.elementAt(i)).lcdui());
        }
        form.follow = true;
        if (alert == null) display.setCurrent(canvas);
        canvas.repaint();
    }

    // Shows an Alert or TextBox whose commands the canvas hears.
    void open(Displayable d) {
        d.setCommandListener((Screen) canvas);
        display.setCurrent(d);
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
