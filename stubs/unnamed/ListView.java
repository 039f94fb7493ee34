// Stand-in for the screen toolkit: one row per item, the selected row highlighted.
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ListView extends Component {
    StringList items = new StringList();
    private SelectionHandler handler;
    private int selected, top, dragY = -1;

    public void setItems(StringList items) {
        this.items = items == null ? new StringList() : items;
        selected = 0;
        top = 0;
        repaint();
    }

    public void setModel(StringList items) { setItems(items); }

    public Object getSelectedItem() { return selected < items.size() ? items.elementAt(selected) : null; }

    public void setSelectionHandler(SelectionHandler handler) { this.handler = handler; }

    // The program's lists override this for -5 (fire) and -8 (clear).
    public void keyReleased(int keyCode) { }

    public void pointerDragged(int x, int y) {
        dragY = dragY < 0 ? y : dragY;
        int rows = (dragY - y) / rowHeight();
        top += rows;
        dragY -= rows * rowHeight();
        repaint();
    }

    // Selects the tapped row and fires it, unless the pointer was dragged.
    public void pointerReleased(int x, int y) {
        if (dragY < 0 && top + y / rowHeight() < items.size()) {
            selected = top + y / rowHeight();
            keyReleased(-5);
        }
        dragY = -1;
        repaint();
    }

    String row(int i) {
        Object item = items.elementAt(i);
        return handler != null ? handler.getText(item) : String.valueOf(item);
    }

    boolean takesFocus() { return focusable || !items.isEmpty(); }

    int rowHeight() { return font.getHeight() + 2; }

    int natural() { return WIDE; }

    // Takes the rest of the form's height, at least three rows.
    int measureHeight(int w, int avail) { return height > 0 ? height : Math.max(avail, 3 * rowHeight()); }

    // Moves the selection by one row and keeps it in view; false at either end.
    boolean move(int step) {
        if (selected + step < 0 || selected + step >= items.size()) return false;
        selected += step;
        top = Math.max(Math.min(top, selected), selected - Math.max(1, h / rowHeight()) + 1);
        return true;
    }

    void paint(Graphics g, Component focus) {
        int n = items.size(), rh = rowHeight();
        selected = Math.max(0, Math.min(selected, n - 1));
        top = Math.max(0, Math.min(top, n - h / rh));
        g.setFont(font);
        for (int i = top; i < n && (i - top) * rh < h; i++) {
            int ry = y + (i - top) * rh;
            if (i == selected && focus == this) {
                g.fillRect(x, ry, w, rh);
                g.setColor(0xFFFFFF);
            } else if (i == selected) {
                g.drawRect(x, ry, w - 1, rh - 1);
            }
            g.drawString(row(i), x + 2, ry + 1, Graphics.TOP | Graphics.LEFT);
            g.setColor(0);
        }
    }
}
