// Stand-in for the screen toolkit: listener of a Button.
package unnamed;

public interface ActionListener {
    void actionPerformed(ActionEvent e);
}
