// Stand-in for the screen toolkit: a screen of components drawn on the one canvas.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Form extends Container {
    private final String title;
    final Vector commands = new Vector();
    CommandListener listener;
    private boolean cyclic, dragged;
    boolean follow;
    private Component focus, pressed;
    private int scroll, lastY, top;

    public Form() { this(null); }

    public Form(String title) { this.title = title; }

    public void show() { GuiManager.instance.show(this); }

    public int getWidth() { return GuiManager.instance.getWidth(); }

    public int getHeight() { return GuiManager.instance.getHeight(); }

    public void addComponent(Component c) { append(c); }

    public void append(Component c) { add("Center", c); }

    // Components go in the order North, Center, South.
    public void add(String region, Component c) {
        c.region = "North".equals(region) ? 0 : "South".equals(region) ? 2 : 1;
        int at = 0;
        while (at < children.size() && ((Component) children.elementAt(at)).region <= c.region) at++;
        children.insertElementAt(c, at);
        repaint();
    }

    public void removeComponent(Component c) {
        children.removeElement(c);
        repaint();
    }

    public void remove(Component c) { removeComponent(c); }

    public void refresh() { repaint(); }

    // Layouts are not kept: children always go in rows that fit the width.
    public void setLayout(Object layout) { }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    // A form always scrolls to show its focus.
    public void setScrollable(boolean scrollable) { }

    public void addCommand(Command c) {
        commands.addElement(c);
        if (GuiManager.instance.current == this) GuiManager.instance.later(null);
    }

    public void setCommandListener(CommandListener listener) { this.listener = listener; }

    // UP and DOWN move inside a focused list, else move the focus.
    public void keyPressed(int keyCode) {
        int action = action(keyCode), step = action == Canvas.UP ? -1 : action == Canvas.DOWN ? 1 : 0;
        Component f = focused();
        if (step == 0 || f == null || f instanceof ListView && ((ListView) f).move(step)) {
            repaint();
            return;
        }
        Vector all = new Vector();
        collect(all);
        int next = all.indexOf(f) + step;
        // past either end: wrap when cyclic, else stay at that end
        if (next < 0 || next >= all.size()) next = (next < 0) == cyclic ? all.size() - 1 : 0;
        focus = (Component) all.elementAt(next);
        follow = true;
        repaint();
    }

    // FIRE reaches the focused component as -5, other keys as they are.
    public void keyReleased(int keyCode) {
        Component f = focused();
        if (f != null) f.keyReleased(action(keyCode) == Canvas.FIRE ? -5 : keyCode);
    }

    protected void sizeChanged(int w, int h) { repaint(); }

    // The canvas's game action, or the raw codes -1 UP, -2 DOWN, -5 FIRE.
    static int action(int keyCode) {
        int action = 0;
        try {
            action = GuiManager.instance.canvas.getGameAction(keyCode);
        } catch (RuntimeException e) {
            // not a key of this device
        }
        if (action == 0) {
            action = keyCode == -1 ? Canvas.UP : keyCode == -2 ? Canvas.DOWN : keyCode == -5 ? Canvas.FIRE : 0;
        }
        return action;
    }

    // The focused component; the first that takes focus when there is none.
    Component focused() {
        Vector all = new Vector();
        collect(all);
        if (!all.contains(focus)) focus = all.isEmpty() ? null : (Component) all.elementAt(0);
        return focus;
    }

    // Pointer events from the canvas: 0 pressed, 1 dragged, 2 released.
    // A drag outside a list scrolls the form.
    void pointer(int kind, int px, int py) {
        if (kind == 0) {
            pressed = py < top || hit(px, py) == this ? null : hit(px, py);
            if (pressed != null && pressed.takesFocus()) focus = pressed;
            lastY = py;
            dragged = false;
        } else if (kind == 1 && pressed instanceof ListView) {
            pressed.pointerDragged(px - pressed.x, py - pressed.y);
        } else if (kind == 1) {
            scroll += lastY - py;
            lastY = py;
            dragged = true;
        } else if (pressed != null && !dragged) {
            Component c = pressed;
            pressed = null;
            c.pointerReleased(px - c.x, py - c.y);
        }
        repaint();
    }

    // Lays out and paints the screen; after a focus move it scrolls to show the focus.
    void draw(Graphics g, int sw, int sh) {
        Font titleFont = Font.getDefaultFont();
        top = title == null ? 0 : titleFont.getHeight() + 3;
        int content = flow(0, top - scroll, sw, sh - top, true);
        Component f = focused();
        if (follow && f != null) scroll += Math.max(0, f.y + f.h - sh) - Math.max(0, top - f.y);
        follow = false;
        scroll = Math.max(0, Math.min(scroll, content - sh + top));
        flow(0, top - scroll, sw, sh - top, true);
        g.setColor(0);
        g.setClip(0, top, sw, sh - top);
        paint(g, f);
        g.setClip(0, 0, sw, sh);
        if (title != null) {
            g.setFont(titleFont);
            g.drawString(title, 2, 1, Graphics.TOP | Graphics.LEFT);
            g.drawLine(0, top - 1, sw, top - 1);
        }
    }
}
