// Stand-in for the screen toolkit: a text field edited in a native TextBox.
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class ValueField extends Component {
    private final int columns;
    private boolean border = true;

    public ValueField() { this("", 0); }

    public ValueField(String text, int columns) {
        this.text = text;
        this.columns = columns;
        focusable = true;
    }

    public void setBorderVisible(boolean border) { this.border = border; }

    // Underline and wrapping are not drawn.
    public void setUnderlined(boolean underlined) { }

    public void setWrap(boolean wrap) { }

    int natural() { return columns > 0 ? font.charWidth('0') * columns + 2 * padding : WIDE; }

    // Opens the editor. An unfocusable field is display-only, also for taps.
    void fire() {
        if (focusable) {
            GuiManager m = GuiManager.instance;
            TextBox box = new TextBox(null, text, Math.max(256, text.length()), TextField.ANY);
            box.addCommand(new javax.microedition.lcdui.Command("OK", javax.microedition.lcdui.Command.OK, 1));
            box.addCommand(new javax.microedition.lcdui.Command("Back", javax.microedition.lcdui.Command.BACK, 1));
            m.editing = this;
            m.later(box);
        }
    }

    void paint(Graphics g, Component focus) {
        super.paint(g, focus);
        if (border) g.drawRect(x, y, w - 1, h - 1);
    }
}
