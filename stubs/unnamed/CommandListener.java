// Stand-in for the screen toolkit: listener of a Form's commands.
package unnamed;

public interface CommandListener {
    void actionPerformed(ActionEvent e);
}
