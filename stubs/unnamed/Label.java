// Stand-in for the screen toolkit: one line of text.
package unnamed;

public class Label extends Component {
    public Label(String text) { setText(text); }
}
