// Stand-in for the screen toolkit: a layout marker; forms always lay out in rows.
package unnamed;

public class GridLayout {
    public GridLayout(int columns) { }
}
