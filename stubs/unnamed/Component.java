// Stand-in for the screen toolkit: the base of all widgets.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Component {
    static final int WIDE = Integer.MAX_VALUE;
    Font font = Font.getDefaultFont();
    String text = "";
    int width = -1, height = -1, padding = 2;
    boolean focusable;
    // place in a Form (0 North, 1 Center, 2 South) and bounds on the canvas from the last layout
    int region, x, y, w, h;

    // Normal and focused look share one style.
    public Component getNormalSlot() { return this; }

    public Component getFocusSlot() { return this; }

    public void setStyle(Style style) { font = style.font; }

    public void setWidth(int width) { this.width = width; }

    public void setHeight(int height) { this.height = height; }

    public void setPreferredWidth(int width) { this.width = width; }

    public void setPreferredHeight(int height) { this.height = height; }

    public void setPadding(int padding) { this.padding = padding; }

    public void setFocusable(boolean focusable) { this.focusable = focusable; }

    public void setSelectable(boolean selectable) { focusable = selectable; }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        repaint();
    }

    public String getText() { return text; }

    public void repaint() {
        if (GuiManager.instance != null) GuiManager.instance.canvas.repaint();
    }

    // Hooks the program overrides. Pointer coordinates are relative to the component.
    public void keyReleased(int keyCode) {
        if (keyCode == -5) fire();
    }

    public void pointerDragged(int x, int y) { }

    public void pointerReleased(int x, int y) { fire(); }

    void fire() { }

    boolean takesFocus() { return focusable; }

    // Width wanted when none is set; WIDE takes the whole row.
    int natural() { return font.stringWidth(text) + 2 * padding; }

    int measureWidth(int avail) { return Math.min(avail, width > 0 ? width : natural()); }

    // avail is the height left below the component's top on the screen.
    int measureHeight(int w, int avail) { return height > 0 ? height : font.getHeight() + 2 * padding; }

    void place(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    void collect(Vector focusables) {
        if (takesFocus()) focusables.addElement(this);
    }

    Component hit(int px, int py) { return px >= x && py >= y && px < x + w && py < y + h ? this : null; }

    void paint(Graphics g, Component focus) {
        if (focus == this) {
            g.fillRect(x, y, w, h);
            g.setColor(0xFFFFFF);
        }
        g.setFont(font);
        g.drawString(text, x + padding, y + padding, Graphics.TOP | Graphics.LEFT);
        g.setColor(0);
    }
}
