// Stand-in for the screen toolkit: a native Alert whose commands return to the form.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;

public class Dialog {
    // The type and timeout are ignored: the Alert stays until a command is chosen.
    public static void show(String title, String text, Command[] commands, int type, Image icon, long timeout) {
        GuiManager m = GuiManager.instance;
        Alert alert = new Alert(title, text, icon, null);
        alert.setTimeout(Alert.FOREVER);
        m.dialog = new Vector();
        for (int i = 0; i < commands.length; i++) {
            m.dialog.addElement(commands[i]);
            alert.addCommand(commands[i].lcdui());
        }
        m.alert = alert;
        m.later(alert);
    }
}
