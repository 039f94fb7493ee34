// Stand-in for the screen toolkit: text wrapped over lines inside its box.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class TextDisplay extends Component {
    public TextDisplay(String text) { setText(text); }

    int natural() { return WIDE; }

    int measureHeight(int w, int avail) {
        return height > 0 ? height : lines(w).size() * font.getHeight() + 2 * padding;
    }

    // Breaks at newlines, and at the last space (else anywhere) where a line gets too wide.
    Vector lines(int w) {
        String text = this.text;  // the display thread may set a new one meanwhile
        Vector lines = new Vector();
        int start = 0, space = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                lines.addElement(text.substring(start, i));
                start = i + 1;
            } else if (i > start && font.substringWidth(text, start, i - start + 1) > w - 2 * padding) {
                lines.addElement(text.substring(start, space > start ? space : i));
                start = space > start ? space + 1 : i;
            }
            space = c == ' ' ? i : space;
        }
        lines.addElement(text.substring(start));
        return lines;
    }

    void paint(Graphics g, Component focus) {
        Vector lines = lines(w);
        g.setFont(font);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), x + padding, y + padding + i * font.getHeight(),
                    Graphics.TOP | Graphics.LEFT);
        }
    }
}
