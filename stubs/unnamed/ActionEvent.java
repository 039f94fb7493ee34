// Stand-in for the screen toolkit: the event handed to listeners and commands.
package unnamed;

public class ActionEvent {
    private final Object source;

    public ActionEvent(Object source) { this.source = source; }

    public Object getSource() { return source; }
}
