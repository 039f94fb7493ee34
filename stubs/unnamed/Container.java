// Stand-in for the screen toolkit: holds components in rows that fit its width.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Container extends Component {
    final Vector children = new Vector();

    public void append(Component c) {
        children.addElement(c);
        repaint();
    }

    int natural() { return WIDE; }

    int measureHeight(int w, int avail) { return flow(0, 0, w, avail, false); }

    void place(int x, int y, int w, int h) {
        super.place(x, y, w, h);
        flow(x, y, w, h, true);
    }

    // Lays the children out left to right in rows; returns the height used.
    int flow(int x0, int y0, int w, int avail, boolean set) {
        int cx = 0, cy = 0, row = 0;
        for (int i = 0; i < children.size(); i++) {
            Component c = (Component) children.elementAt(i);
            int cw = c.measureWidth(w);
            if (cx > 0 && cx + cw > w) {
                cx = 0;
                cy += row;
                row = 0;
            }
            int ch = c.measureHeight(cw, avail - cy);
            if (set) c.place(x0 + cx, y0 + cy, cw, ch);
            cx += cw;
            row = Math.max(row, ch);
        }
        return cy + row;
    }

    void collect(Vector focusables) {
        for (int i = 0; i < children.size(); i++) ((Component) children.elementAt(i)).collect(focusables);
    }

    // The deepest component under the point.
    Component hit(int px, int py) {
        for (int i = 0; i < children.size(); i++) {
            Component c = ((Component) children.elementAt(i)).hit(px, py);
            if (c != null) return c;
        }
        return super.hit(px, py);
    }

    void paint(Graphics g, Component focus) {
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        for (int i = 0; i < children.size(); i++) {
            Component c = (Component) children.elementAt(i);
            g.clipRect(c.x, c.y, c.w, c.h);
            c.paint(g, focus);
            g.setClip(cx, cy, cw, ch);
        }
    }
}
