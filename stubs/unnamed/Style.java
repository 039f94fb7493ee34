// Stand-in for the screen toolkit: a style is just an lcdui font.
package unnamed;

import javax.microedition.lcdui.Font;

public class Style {
    final Font font;

    private Style(Font font) { this.font = font; }

    public static Style create(int face, int style, int size) {
        try {
            return new Style(Font.getFont(face, style, size));
        } catch (IllegalArgumentException e) {
            return new Style(Font.getDefaultFont());
        }
    }
}
