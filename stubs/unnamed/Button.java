// Stand-in for the screen toolkit: a framed label that calls its listener when fired.
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Button extends Component {
    private ActionListener listener;

    public Button(String label) {
        text = label;
        focusable = true;
    }

    public void setCommandListener(ActionListener listener) { this.listener = listener; }

    void fire() {
        if (listener != null) listener.actionPerformed(new ActionEvent(this));
    }

    void paint(Graphics g, Component focus) {
        if (focus == this) {
            g.fillRect(x + 1, y + 1, w - 2, h - 2);
            g.setColor(0xFFFFFF);
        } else {
            g.drawRect(x + 1, y + 1, w - 3, h - 3);
        }
        g.setFont(font);
        g.drawString(text, x + w / 2, y + (h - font.getHeight()) / 2, Graphics.TOP | Graphics.HCENTER);
        g.setColor(0);
    }
}
