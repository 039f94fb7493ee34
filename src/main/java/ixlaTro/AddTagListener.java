/*
 * Shows the main form, then tags the current title with the text of its value field, through
 * static methods of the midlet it was built with.
 */
package ixlaTro;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.ValueField;

final class AddTagListener implements ActionListener {

    private final PlayerMidlet midlet;

    private final ValueField valueField;

    AddTagListener(PlayerMidlet playerMidlet, ValueField valueField) {
        midlet = playerMidlet;
        this.valueField = valueField;
    }

    // tags the current title with the typed name
    public final void actionPerformed(ActionEvent action) {
        // The main form is shown first; addTag then gets the field's text as it stands when the
        // action fires.
        PlayerMidlet.getMainForm(midlet).show();
        PlayerMidlet.addTag(midlet, valueField.getText());
    }
}
