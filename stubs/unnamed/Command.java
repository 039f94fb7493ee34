// Stand-in for the screen toolkit: a menu command; the program overrides actionPerformed.
package unnamed;

public class Command {
    private final javax.microedition.lcdui.Command shown;

    public Command(String label) {
        shown = new javax.microedition.lcdui.Command(label, javax.microedition.lcdui.Command.SCREEN, 1);
    }

    public void actionPerformed(ActionEvent e) { }

    // The native command that stands for this one.
    javax.microedition.lcdui.Command lcdui() { return shown; }
}
