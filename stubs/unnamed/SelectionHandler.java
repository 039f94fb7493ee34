// Stand-in for the screen toolkit: gives the text of a list row.
package unnamed;

public interface SelectionHandler {
    String getText(Object item);
}
