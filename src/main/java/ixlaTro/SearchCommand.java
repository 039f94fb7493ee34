/*
 * Replaces the search input on the search form with a list of every known track whose name
 * contains the typed text, ignoring case. Each search creates a fresh StringList, stores it as the
 * midlet's search results and binds it to the list view.
 */
package ixlaTro;

import java.util.Vector;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.Button;
import unnamed.ListView;
import unnamed.StringList;
import unnamed.ValueField;

final class SearchCommand implements ActionListener {
    
    private final PlayerMidlet playerMidlet;
	private final ValueField trackNameTextBox;
    private final Button searchButton;
    private final ListView resultList;

	SearchCommand(PlayerMidlet playerMidlet, ValueField trackNameTextBox, 
    		Button searchButton, ListView resultList) {
	    this.playerMidlet = playerMidlet;
        this.trackNameTextBox = trackNameTextBox;
        this.searchButton = searchButton;
        this.resultList = resultList;
    }
    
    public final void actionPerformed(ActionEvent event) {
        // The text box and search button are removed first, so only the results list remains on
        // the form.
        PlayerMidlet.getSearchForm(playerMidlet).removeComponent(trackNameTextBox);
        PlayerMidlet.getSearchForm(playerMidlet).removeComponent(searchButton);
        // A new model for each search means earlier results are dropped rather than merged.
        PlayerMidlet.setSearchResults(playerMidlet, new StringList());
        resultList.setModel(PlayerMidlet.getSearchResults(playerMidlet));
        // case-insensitive substring match over all known tracks
        Vector allTracks = PlaylistState.getInstance().getAllTracks();
        // Both sides are lowercased, so the query 'Love' finds 'lovesong.mp3' as well as
        // 'GLOVE.mp3'.
        for (int i = 0; i < allTracks.size(); i++)
            if (((String) allTracks.elementAt(i)).toLowerCase().indexOf(trackNameTextBox.getText().toLowerCase()) >= 0)
                PlayerMidlet.getSearchResults(playerMidlet).addItem(allTracks.elementAt(i));
        // The results list is added and the form repainted only after filling, so it appears
        // complete.
        PlayerMidlet.getSearchForm(playerMidlet).addComponent(resultList);
        PlayerMidlet.getSearchForm(playerMidlet).repaint();
    }
}
