package ixlaTro;

import unnamed.ActionEvent;
import unnamed.Button;
import unnamed.Command;
import unnamed.ListView;
import unnamed.ValueField;

final class PlaySearchResultCommand extends Command {

    private final ListView listView;

    PlaySearchResultCommand(PlayerMidlet playerMidlet, String label, ListView listView, ValueField textField, Button button) {
        super(label);
        this.listView = listView;
    }

    // plays the selected title now, as fire on the list does
    public final void actionPerformed(ActionEvent action) {
        listView.keyReleased(-5);
    }
}
