/*
 * Leaves a search by taking the result list off the search form, putting the text field and button
 * back, and showing the main form. Its static helper also serves the other code that ends a
 * search: AppendTrackCommand, InsertAfterCurrentCommand and SearchResultList.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Button;
import unnamed.Command;
import unnamed.Form;
import unnamed.ListView;
import unnamed.ValueField;

final class CancelSearchCommand extends Command {

    private final PlayerMidlet midlet;

    private final ListView listView;

    private final ValueField textField;

    private final Button button;

    CancelSearchCommand(PlayerMidlet playerMidlet, String label, ListView listView, ValueField textField, Button button) {
        super(label);
        midlet = playerMidlet;
        this.listView = listView;
        this.textField = textField;
        this.button = button;
    }

    // back to the main form, with the search field ready again
    public final void actionPerformed(ActionEvent action) {
        // The form is rebuilt before the main form is shown, so the next visit to the search form
        // finds the field, not the old results.
        restoreSearchForm(midlet, listView, textField, button);
        PlayerMidlet.getMainForm(midlet).show();
    }

    // puts the search field and button back in place of the results
    static void restoreSearchForm(PlayerMidlet midlet, ListView listView, ValueField textField, Button button) {
        Form searchForm = PlayerMidlet.getSearchForm(midlet);
        // All three are removed before the field and button are added again, so they come back in
        // field-then-button order whichever of them were on the form.
        searchForm.removeComponent(listView);
        searchForm.removeComponent(textField);
        searchForm.removeComponent(button);
        searchForm.append(textField);
        searchForm.append(button);
    }
}
