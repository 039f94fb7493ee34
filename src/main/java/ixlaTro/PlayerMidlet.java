package ixlaTro;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import unnamed.ActionEvent;
import unnamed.BorderLayout;
import unnamed.Button;
import unnamed.Command;
import unnamed.CommandListener;
import unnamed.Container;
import unnamed.Dialog;
import unnamed.Form;
import unnamed.GridLayout;
import unnamed.GuiManager;
import unnamed.Label;
import unnamed.ListView;
import unnamed.SelectionHandler;
import unnamed.StringList;
import unnamed.Style;
import unnamed.TextDisplay;
import unnamed.Theme;
import unnamed.ThemeManager;
import unnamed.ValueField;

// Hauptklasse der Anwendung
public class PlayerMidlet extends MIDlet implements Runnable, CommandListener {

    // Button-Breite für das Hauptformular
    private static int buttonWidth;
    // Button-Höhe für das Hauptformular
    private static int buttonHeight;
    // Kommandos für die diversen Menüformulare
    private Command exitCommand, quitYesCommand, noCommand, 
    deleteYesCommand, backCommand, deleteCommand;
    // Anzeige-Komponenten des Hauptformulars
    private TextDisplay songNameField;
    private Label titleLabel;
    private ValueField trackIndexField;
    private Label ofLabel;
    private ValueField totalCountField;
    private Label elapsedLabel;
    private ValueField elapsedField;
    private Label totalLabel;
    private ValueField totalField;
    // lokale Referenz zum Hauptformular der Applikation
    private Form mainForm;
    // Fenster zum Hinzufügen eines Tags zum aktuellen Titel
    private Form addTagForm;
    // Fenster für die Tag-Auswahl in den diversen Playlist-Modi
    private Form tagChoiceForm;
    // Fenster zur interaktiven Suche nach Titeln aus der Playlist
    private Form searchForm;
    // Fenster mit den Titeln zu einem bestimmten Tag
    private Form tagMenuForm;
    // Fenster zur Auswahl des Basispfads
    private Form basePathForm;
    // Kommando zum Speichern des potenziellen neuen BasePath im FileBrowser
    private Command saveCommand;
    // Einträge der durchsuchbaren Liste
    private StringList searchResults = new StringList();
    // Titel zum aktuellen Tag
    private StringList tagTracks = new StringList();
    // Liste der Titel zum aktuellen Tag
    private ListView tagTrackListView;
    // Namen aller Tags
    private StringList tagKeys = new StringList();
    // Liste der Tag-Namen im Fenster zum Hinzufügen eines Tags
    private ListView tagKeyListView;
    // Tag-Namen für die Tag-Auswahl
    private StringList tagChoiceKeys = new StringList();
    // Liste für die Tag-Auswahl
    private ListView tagSelectList;
    // Auswahl-Handler für die Listen der GUI
    private SelectionHandler selectionHandler;
    // aktuell gewählter Tag-Name
    private String currentTag;
    // MMAPI-Player-Objekt
    private Player player;

    /**
     * Initialisiert die Formulare der Anwendung und startet den Thread für die Zeitanzeige.
     */
    public void startApp() {
        // MIDlet beim GUI-Manager registrieren
        GuiManager.register(this);
        // geladenes Laufzeit-Theme für den GUI-Manager
        Theme theme = null;
        try {
            // Theme laden
            theme = Theme.load("/businessTheme.res");
        } // Fehler?
        catch (Exception e) {
            // Meldung ausgeben...
            PlaylistState.showError(e);
        }
        // ersten Stil des Themes verwenden
        ThemeManager.getInstance().setTheme(theme.getResource(theme.getNames()[0]));
        // Theme-Einstellung auf 100 setzen
        ThemeManager.getInstance().getSettings().setLevel(100);
        // Auswahl-Handler für die Listen anlegen...
        selectionHandler = new ItemSource(this);

        // Wartefenster erzeugen...
        Form waitingForm = new Form("Please wait...");
        // sofort anzeigen
        waitingForm.show();

        // Bildschirmbreite
        int screenWidth = GuiManager.getInstance().getWidth();
        // Breite der Labels und Eingabefelder im Hauptformular
        Style style;
        // A label is 1.2 and a field 0.8 times labelWidth, so each pair takes 2 × labelWidth. On a
        // 240-pixel screen labelWidth is 55, a pair is 110, and two pairs fit in one row.
        int labelWidth;
        // einfach auf den vierten Teil der Bildschirmbreite stellen
        labelWidth = screenWidth / 4 - 5;

        // Schriftart für die Beschriftungen bauen...
        style = Style.create(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // Label-Feld für "Titel" anlegen...
        titleLabel = new Label("Title");
        titleLabel.getNormalSlot().setStyle(style);
        titleLabel.getFocusSlot().setStyle(style);
        titleLabel.setWidth((int) (labelWidth * 1.2));

        // Titelnummer-Eingabefeld für "Titel" anlegen...
        trackIndexField = new ValueField("", 3);
        trackIndexField.getNormalSlot().setStyle(style);
        trackIndexField.getFocusSlot().setStyle(style);
        // Display-only fields are not focusable, so key navigation skips them.
        trackIndexField.setFocusable(false);
        trackIndexField.setBorderVisible(false);
        trackIndexField.setUnderlined(false);
        trackIndexField.setWrap(false);
        trackIndexField.setWidth((int) (labelWidth * 0.8));

        // Label-Feld für "von" anlegen (ähnlich wie oben)
        ofLabel = new Label("of");
        ofLabel.getNormalSlot().setStyle(style);
        ofLabel.getFocusSlot().setStyle(style);
        ofLabel.setWidth((int) (labelWidth * 1.2));

        // Eingabefeld für die Gesamtzahl der Titel anlegen...
        totalCountField = new ValueField("", 3);
        totalCountField.getNormalSlot().setStyle(style);
        totalCountField.getFocusSlot().setStyle(style);
        totalCountField.setFocusable(false);
        totalCountField.setBorderVisible(false);
        totalCountField.setUnderlined(false);
        totalCountField.setWrap(false);
        totalCountField.setWidth((int) (labelWidth * 0.8));

        // Label-Feld für "vergangene Zeit" anlegen
        elapsedLabel = new Label("elapsed:");
        elapsedLabel.getNormalSlot().setStyle(style);
        elapsedLabel.getFocusSlot().setStyle(style);
        elapsedLabel.setWidth((int) (labelWidth * 1.2));

        // Eingabefeld für die bisher abgelaufene Wiedergabezeit anlegen
        elapsedField = new ValueField("", 3);
        elapsedField.getNormalSlot().setStyle(style);
        elapsedField.getFocusSlot().setStyle(style);
        elapsedField.setFocusable(false);
        elapsedField.setBorderVisible(false);
        elapsedField.setUnderlined(false);
        elapsedField.setWrap(false);
        elapsedField.setWidth((int) (labelWidth * 0.8));

        // Label-Feld für die Gesamttitel-Zeit anlegen
        totalLabel = new Label("total:");
        totalLabel.getNormalSlot().setStyle(style);
        totalLabel.getFocusSlot().setStyle(style);
        totalLabel.setWidth((int) (labelWidth * 1.2));
        // Eingbefeld für die komplette Zeitanzeige anlegen
        totalField = new ValueField("", 3);
        totalField.getNormalSlot().setStyle(style);
        totalField.getFocusSlot().setStyle(style);
        totalField.setFocusable(false);
        totalField.setBorderVisible(false);
        totalField.setUnderlined(false);
        totalField.setWrap(false);
        totalField.setWidth((int) (labelWidth * 0.8));

        // Textfeld für den Dateinamen. Nimmt alles in die Breite auf
        songNameField = new PlayPauseItem(this, "");
       
        style = Style.create(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        songNameField.getNormalSlot().setStyle(style);
        songNameField.getFocusSlot().setStyle(style);
        songNameField.setFocusable(false);
        songNameField.setWidth(screenWidth);


        // Knopfgröße abhängig von der Ausrichtung berechnen...
        if (GuiManager.getInstance().getHeight() > GuiManager.getInstance().getWidth()) {
            // Hochformat
            buttonWidth = screenWidth / 3 - 5;
            // Portrait: a 240×320 screen gives buttons of 75×32.
            buttonHeight = GuiManager.getInstance().getHeight() / 10;
        } else {
            // Querformat
            buttonWidth = GuiManager.getInstance().getHeight() / 3 - 5;
            // Landscape swaps the roles of width and height. A 320×240 screen also gives 75×32
            // buttons, the same size as in portrait.
            buttonHeight = GuiManager.getInstance().getWidth() / 10;
        }

        // Höhe des Textfeldes für den Dateinamen festlegen
        songNameField.setHeight(GuiManager.getInstance().getHeight() / 2);

        // Hauptformular der Applikation anlegen...
        mainForm = new PlayerForm(this);

        // Container-Widget, das die oberen Textfelder zusammenfasst
        Container infoBox = new Container();
        infoBox.append(titleLabel);
        infoBox.append(trackIndexField);
        infoBox.append(ofLabel);
        infoBox.append(totalCountField);
        infoBox.append(elapsedLabel);
        infoBox.append(elapsedField);
        infoBox.append(totalLabel);
        infoBox.append(totalField);

        // Container-Layout für das Hauptformular anwenden...
        mainForm.setLayout(new BorderLayout());
        mainForm.add("North", infoBox);
        // Text-Eingabefeld hinzufügen
        mainForm.add("Center", songNameField);
        // Knopf-Container mit dem Rest füllen...
        Container buttonBox = new Container();

        Button button;

        // TAGS-Knopf...
        button = new Button("Tags");
        button.setCommandListener(new ShowTagChoiceListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // SEARCH-Knopf...
        button = new Button("Search");
        button.setCommandListener(new ShowSearchListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // ADD TAG-Knopf...
        button = new Button("Add Tag");
        button.setCommandListener(new ShowAddTagListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // PREV-Knopf...
        button = new Button("Prev");
        button.setCommandListener(new PreviousTrackListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // PAUSE-Knopf...
        button = new Button("Pause");
        button.setCommandListener(new PauseListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // NEXT-Knopf...
        button = new Button("Next");
        button.setCommandListener(new NextTrackListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // CONFIG-Knopf...
        button = new Button("Config");
        button.setCommandListener(new ShowBrowserListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // REMEMBER MEDIA TIME-Knopf...
        button = new Button("Remember");
        button.setCommandListener(new RememberTimeListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // FORGET MEDIA TIME-Knopf...
        button = new Button("Forget");
        button.setCommandListener(new ForgetTimeListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // SEEK-Knopf...
        button = new Button("Seek");
        button.setCommandListener(new SkipForwardListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // REWIND-Knopf...
        button = new Button("Rewind");
        button.setCommandListener(new SkipBackwardListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // JUMP-Knopf...
        button = new Button("Jump");
        button.setCommandListener(new JumpToMarkListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);
        button.setSelectable(true);
        buttonBox.append(button);

        // DELETE-Knopf
        button = new Button("Delete");
        button.setCommandListener(new ShowDeleteListener(this));
        button.setWidth(buttonWidth);
        button.setHeight(buttonHeight);
        button.setPadding(4);

        // Knopfleiste am unteren Rand nur anzeigen, wenn der GUI-Manager dies erlaubt
        if (GuiManager.getInstance().isSouthMenuEnabled()) {
            // The button bar is added only when the GUI manager allows a south menu; otherwise the
            // buttons are built but not shown.
            mainForm.add("South", buttonBox);
        }

        // zyklische Navigation im Hauptformular
        mainForm.setCyclic(true);

        // EXIT-Befehl anlegen...
        exitCommand = new Command("Exit");

        // Antwort-Befehle für die Sicherheitsabfragen anlegen...
        quitYesCommand = new ConfirmQuitCommand(this, "Yes");
        deleteYesCommand = new DeleteFileCommand(this, "Yes");
        deleteCommand = new ConfirmDeleteCommand(this, "Delete");
        noCommand = new Command("No");

        // Befehle zum Hauptformular hinzufügen...
        mainForm.addCommand(exitCommand);
        mainForm.addCommand(new AboutCommand(this, "About"));
        mainForm.addCommand(new ShowDeleteCommand(this, "Delete File"));
        mainForm.addCommand(new RewindPlaylistCommand(this, "Rewind Playlist"));
        mainForm.addCommand(new RestartTrackCommand(this, "Rewind Song"));
        mainForm.addCommand(new ShuffleTagCommand(this, "Shuffle over current Tag"));
        mainForm.addCommand(new RestoreListCommand(this, "Shuffle over all Files"));
        mainForm.addCommand(new HelpCommand(this, "Help"));

        // MIDlet als Befehls-Listener des Hauptformulars setzen...
        mainForm.setCommandListener(this);
        // Hauptformular soll nicht scrollbar sein
        mainForm.setScrollable(false);

        // Formular zum Hinzufügen eines Tags anlegen
        addTagForm = new Form();
        // The same back command is shared by the tag form, the base path form, the tag menu and
        // several dialogs.
        backCommand = new BackCommand(this, "Back");
        addTagForm.addCommand(backCommand);
        // Tagnamen-Feld anlegen...
        ValueField tagNameField = new ValueField();
        addTagForm.append(tagNameField);
        // Raster-Layout setzen...
        addTagForm.setLayout(new GridLayout(2));

        // Knopf zum Hinzufügen des Tags...
        button = new Button("Add Tag");
        button.setCommandListener(new AddTagListener(this, tagNameField));
        addTagForm.append(button);

        // Liste, die die aktuellen Schlüssel anzeigt...
        tagKeyListView = new TagKeyList(this);
        tagKeyListView.setFocusable(false);
        addTagForm.append(tagKeyListView);

        // Suche-Formular anlegen...
        // Eingabefeld...
        final ValueField textField = new ValueField();
        // Knopf daneben...
        button = new Button("Search");
        // ListView für die durchsuchbare Playlist...
        ListView searchListView = new SearchResultList(this, textField, button);
        searchListView.setFocusable(false);
        searchForm = new SearchForm(this, searchListView);
        searchForm.addCommand(new CancelSearchCommand(this, "Cancel", searchListView, textField, button));
        searchForm.addCommand(new PlaySearchResultCommand(this, "Play immediately", searchListView, textField, button));
        // Eingabefeld direkt anhängen...
        searchForm.append(textField);
        searchForm.append(button);
        searchForm.addCommand(new AppendTrackCommand(this, "Enqueue at end of playlist", searchListView, textField, button));
        searchForm.addCommand(new InsertAfterCurrentCommand(this, "Enqueue after current title", searchListView, textField, button));

        // Auswahlmenü anlegen...
        if (tagChoiceForm == null) {
            tagChoiceForm = new Form();
        }
        // Einträge der Liste setzen..
        searchListView.setItems(searchResults);
        // Auswahl-Handler hinzufügen...
        searchListView.setSelectionHandler(selectionHandler);
        // Command-Objekt, um Suchkriterium an die Liste zu übermitteln...
        button.setCommandListener(new SearchCommand(this, textField, button, searchListView));

        // FileBrowser für BasePath...
        PathBrowser pathBrowser = new PathBrowser(this, new DirectoryLister());
        // Fenster anlegen...
        basePathForm = new Form("Choose base path");
        basePathForm.append(pathBrowser);
        basePathForm.addCommand(backCommand);
        saveCommand = new ScanFolderCommand(this, "Save", pathBrowser);
        basePathForm.addCommand(saveCommand);

        // Liste anlegen...
        tagMenuForm = new TagMenuForm(this);
        tagMenuForm.addCommand(backCommand);
        tagMenuForm.addCommand(new DeleteTagCommand(this, "Delete Tag"));
        tagMenuForm.addCommand(new PlayTaggedTrackCommand(this, "Play immediately"));
        tagMenuForm.addCommand(new AddTrackCommand(this, "Enqueue at end of playlist"));
        tagMenuForm.addCommand(new InsertTrackCommand(this, "Enqueue after current title"));
        tagMenuForm.addCommand(new TagMenuShuffleCommand(this, "Shuffle over current Tag"));

        // This list shares its selection handler with the search list.
        tagTrackListView = new TagTrackList(this);
        tagTrackListView.setFocusable(false);
        tagTrackListView.setSelectionHandler(selectionHandler);
        tagMenuForm.append(tagTrackListView);

        // BasePath laden und das Hauptformular anzeigen, wenn bereits ein Pfad gespeichert
        // ist...
        AppSettings.basePath = PreferenceStore.getInstance().loadPreference();
        // A missing or empty stored base path opens the path chooser first. Otherwise the files
        // are scanned before the main form is shown.
        if (AppSettings.basePath == null || AppSettings.basePath.equals("")) {
            basePathForm.show();
        } // ansonsten Dateien unter dem Pfad einlesen...
        else {
            FileScanner.getInstance().scanPath(AppSettings.basePath);
            mainForm.show();
        }

        // Thread für die PlayTimer-Anzeige...
        Thread playTimerThread = new Thread(this);
        playTimerThread.start();
    }

    /**
     * In diesem Fall passiert nichts...
     */
    public void pauseApp() {
    }

    /**
     * In diesem Fall passiert nichts...
     * @param unconditional Wenn true, dann muss die Klasse, um Ressourcen freizugeben,
     * in jedem Fall zerstört werden. Falls false, dann kann die Ausführung u.a. von
     * weiteren Benutzer-Entscheidungen abhängen.
     */
    public void destroyApp(boolean unconditional) {
    }

    /**
     * Verwaltet die ausgelösten Kommandos...
     * @param action Das ausgelöste Kommando
     */
    public void actionPerformed(ActionEvent action) {
        // EXIT-Kommando ausgelöst?
        if (action.getSource() == exitCommand) {
            // Sicherheitsabfrage, ob Anwender das ernst meint...
            Dialog.show(
                    "Really quit?", "TagPlayer v1.11 for J2ME\n\n" +
                    "(c) 2010, 2011 Erik Muster\n\n",
                    new Command[]{
                        quitYesCommand,
                        noCommand
                    },
                    2,
                    null,
                    0L);
        }

    }

    // Titelliste für den aktuellen Tag komplett neu einlesen...
    private void rebuildTagList(){
        // Liste mit den Titeln initialisieren...
        tagTracks = new StringList();
        // Builds a fresh list instead of clearing the old one, so setItems always receives a new
        // object.
        TrackData trackRecord;
        // alle Datensätze zum aktuellen Tag holen...
        Vector records = PreferenceStore.getInstance().findRecords("tagDB", currentTag);
        // alle Datensätze durchlaufen...
        for (int i = 0; i < records.size(); i++) {
            // Titel hinzufügen...
            trackRecord = new TrackData();
            // Each tag record is stored as bytes and decoded through TrackData to get the track
            // path.
            trackRecord.fromBytes((byte[]) records.elementAt(i));
            tagTracks.add(trackRecord.getPath());
        }
        // dafür sorgen, dass die Liste auf alle Fälle aktualisiert wird (da wir sie komplett neu
        // eingelesen haben...)
        tagTrackListView.setItems(tagTracks);
        // Formular aktualisieren
        tagMenuForm.refresh();
    }

    // Thread, der die Zeit- und Titelanzeige jede Sekunde aktualisiert.
    public void run() {
        // This loop has no exit condition. The thread keeps running for the life of the MIDlet,
        // and destroyApp does not stop it.
        while (true) {
            // ein bischen warten...
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt is only reported, and the loop goes on with the next refresh.
                PlaylistState.showError(e);
            }
            
            // synchron arbeiten...
            synchronized (PlayerController.getInstance()) {
                // wurde bereits ein Player angelegt...
                if (PlayerController.getInstance().getPlayer() != null
                        && PlayerController.getInstance().getPlayer().getState()
                        == Player.STARTED) {

                    // MMAPI reports media time and duration in microseconds, so dividing by
                    // 1,000,000 gives seconds, and then by 60 gives minutes. For example,
                    // 125,000,000 µs is 125 s, which becomes "2" and "5" and is shown as "02:05".
                    String minutes = Long.toString(
                            PlayerController.getInstance().getPlayer().getMediaTime() / 1000000 / 60);
                    String seconds = Long.toString(
                            PlayerController.getInstance().getPlayer().getMediaTime() / 1000000 % 60);
                    // An unknown duration (Player.TIME_UNKNOWN, -1) gives 0 after integer
                    // division, so the total shows as "00:00".
                    String totalMin = Long.toString(
                            PlayerController.getInstance().getPlayer().getDuration() / 1000000 / 60);
                    String totalSec = Long.toString(
                            PlayerController.getInstance().getPlayer().getDuration() / 1000000 % 60);

                    // Only single digits get a leading zero. Minute values of 100 or more keep all
                    // their digits.
                    if (minutes.length() == 1) {
                        minutes = "0" + minutes;
                    }

                    if (seconds.length() == 1) {
                        seconds = "0" + seconds;
                    }

                    if (totalMin.length() == 1) {
                        totalMin = "0" + totalMin;
                    }
                    if (totalSec.length() == 1) {
                        totalSec = "0" + totalSec;
                    }

                    // Zeit- und Titelanzeigen aktualisieren...
                    trackIndexField.setText("" + (PlayerController.getInstance().getTrackIndex() + 1));
                    // The shown total is the playlist size plus the remaining file count, not the
                    // playlist size alone.
                    totalCountField.setText((PlaylistState.getInstance().getPlaylist().size()
                            + PlaylistState.getInstance().getFiles().size()) + "");
                    elapsedField.setText(minutes + ":" + seconds);
                    totalField.setText(totalMin + ":" + totalSec);
                    // Cuts the base path off the front of the track path, so only the part below
                    // the base path is shown. A 10-character base path drops the first 10
                    // characters.
                    songNameField.setText(PlayerController.getInstance().getCurrentTrack().substring(
                            AppSettings.basePath.length()));
                // wenn der aktuelle Player geschlossen wurde...
                } else if (PlayerController.getInstance().getPlayer() != null
                        && PlayerController.getInstance().getPlayer().getState()
                        == Player.CLOSED) {
                    // Titelanzeige leeren
                    songNameField.setText("");
                }
            }
        } // while (true)
    } // run()

    /**
     * These static helpers give other classes in the package access to the midlet's private state.
     * Setters return the value they assign.
     */
    static String setCurrentTag(PlayerMidlet midlet, String currentTag) {
        midlet.currentTag = currentTag;
        return currentTag;
    }

    static ListView getTagSelectList(PlayerMidlet midlet) {
        return midlet.tagSelectList;
    }

    static void refreshTagList(PlayerMidlet midlet) {
        midlet.rebuildTagList();
    }

    static Form getTagMenuForm(PlayerMidlet midlet) {
        return midlet.tagMenuForm;
    }

    static Form getMainForm(PlayerMidlet midlet) {
        return midlet.mainForm;
    }

    static TextDisplay getSongNameField(PlayerMidlet midlet) {
        return midlet.songNameField;
    }

    static Label getTitleLabel(PlayerMidlet midlet) {
        return midlet.titleLabel;
    }

    static ValueField getTrackIndexField(PlayerMidlet midlet) {
        return midlet.trackIndexField;
    }

    static Label getOfLabel(PlayerMidlet midlet) {
        return midlet.ofLabel;
    }

    static ValueField getTotalCountField(PlayerMidlet midlet) {
        return midlet.totalCountField;
    }

    static Label getElapsedLabel(PlayerMidlet midlet) {
        return midlet.elapsedLabel;
    }

    static ValueField getElapsedField(PlayerMidlet midlet) {
        return midlet.elapsedField;
    }

    static Label getTotalLabel(PlayerMidlet midlet) {
        return midlet.totalLabel;
    }

    static ValueField getTotalField(PlayerMidlet midlet) {
        return midlet.totalField;
    }

    // Sicherheitsabfrage vor dem Löschen der aktuellen Datei
    static void confirmDeleteFile(PlayerMidlet midlet) {
        // The delete confirmation is shown only while a player exists, because it names the
        // current track.
        if (PlayerController.getInstance().getPlayer() != null) {
            Dialog.show("Really delete?", PlayerController.getInstance().getCurrentTrack(),
                    new Command[]{midlet.deleteYesCommand, midlet.noCommand}, 2, null, 0L);
        }
    }

    // Fenster zum Hinzufügen eines Tags mit allen vorhandenen Tag-Namen anzeigen
    static void showAddTagForm(PlayerMidlet midlet) {
        // The add-tag form is shown only while a player exists; otherwise the call does nothing.
        if (PlayerController.getInstance().getPlayer() != null) {
            Hashtable tagTable = PreferenceStore.getInstance().loadKeys("tagDB");
            // A new list is built on every call. With no stored tags, setItems is skipped and the
            // list view keeps its previous items.
            midlet.tagKeys = new StringList();
            if (!tagTable.isEmpty()) {
                Enumeration keys = tagTable.keys();
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    midlet.tagKeys.add(key);
                }
                midlet.tagKeyListView.setItems(midlet.tagKeys);
            }
            midlet.addTagForm.show();
        }
    }

    static Form getSearchForm(PlayerMidlet midlet) {
        return midlet.searchForm;
    }

    // Tag-Auswahl mit allen vorhandenen Tag-Namen anzeigen
    static void showTagChoice(PlayerMidlet midlet) {
        // The tag list view is created once. On later calls it is removed first, so appending it
        // again does not duplicate it.
        if (midlet.tagSelectList == null) {
            midlet.tagSelectList = new TagChoiceList(midlet);
            midlet.tagSelectList.setFocusable(false);
            midlet.tagChoiceForm.addCommand(new TagChoiceCancelCommand(midlet, "Cancel"));
        } else {
            midlet.tagChoiceForm.remove(midlet.tagSelectList);
        }
        Hashtable tagTable = PreferenceStore.getInstance().loadKeys("tagDB");
        midlet.tagChoiceKeys = new StringList();
        // With no stored tags, the list view stays removed and the form shows only its commands.
        if (!tagTable.isEmpty()) {
            Enumeration keys = tagTable.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                midlet.tagChoiceKeys.add(key);
            }
            midlet.tagSelectList.setItems(midlet.tagChoiceKeys);
            midlet.tagChoiceForm.append(midlet.tagSelectList);
        }
        midlet.tagChoiceForm.show();
    }

    static Form getBasePathForm(PlayerMidlet midlet) {
        return midlet.basePathForm;
    }

    // Abfrage, ob die aktuelle Wiedergabeposition gemerkt werden soll
    static void askRememberMediaTime(PlayerMidlet midlet) {
        Dialog.show("Remember Media Time",
                "Pressing 'YES' will add a mark on current time position. You can then toggle over multiple marks with '0'",
                new Command[]{new Command("Cancel"), new RememberTimeCommand(midlet, "Yes")}, 2, null, 0L);
    }

    // Abfrage, ob alle gemerkten Wiedergabepositionen gelöscht werden sollen
    static void askForgetMediaTime(PlayerMidlet midlet) {
        Dialog.show("Forget Media Time", "If you press 'Yes', all media time marks are deleted",
                new Command[]{new Command("Cancel"), new ForgetTimeCommand(midlet, "Yes")}, 2, null, 0L);
    }

    // 10 Sekunden zurückspulen
    static void skipBackward(PlayerMidlet midlet) {
        // The controller's current player is also stored in the midlet's own player field.
        midlet.player = PlayerController.getInstance().getPlayer();
        if (midlet.player != null && midlet.player.getState() != Player.CLOSED) {
            try {
                // 10,000,000 µs is 10 s. MMAPI clamps a negative target to zero, so rewinding near
                // the start lands at the beginning.
                midlet.player.setMediaTime(midlet.player.getMediaTime() - 10000000L);
            } catch (MediaException e) {
                PlaylistState.showError(e);
            }
        }
    }

    // 10 Sekunden vorspulen
    static void skipForward(PlayerMidlet midlet) {
        midlet.player = PlayerController.getInstance().getPlayer();
        if (midlet.player != null && midlet.player.getState() != Player.CLOSED) {
            try {
                // 10,000,000 µs is 10 s. MMAPI clamps a target past the duration to the end of the
                // media.
                midlet.player.setMediaTime(midlet.player.getMediaTime() + 10000000L);
            } catch (MediaException e) {
                PlaylistState.showError(e);
            }
        }
    }

    // zur vorherigen gemerkten Wiedergabeposition des aktuellen Titels springen
    // (nach der ersten wieder zur letzten)
    static void jumpToMark(PlayerMidlet midlet) {
        midlet.player = PlayerController.getInstance().getPlayer();
        Vector marks;
        // Nothing happens without an open player or without at least one stored mark for the
        // current track. The mark list holds record ids, not data.
        if (midlet.player != null && midlet.player.getState() != Player.CLOSED
                && !(marks = PreferenceStore.getInstance().findRecordIds("timeStore",
                        PlayerController.getInstance().getCurrentTrack())).isEmpty()) {
            // Steps backwards through the marks and wraps from the first to the last. With 3
            // marks, index 0 becomes 2, and index 2 becomes 1.
            if (PlayerController.getInstance().getMarkIndex() > 0) {
                PlayerController.getInstance().setMarkIndex(PlayerController.getInstance().getMarkIndex() - 1);
            } else {
                PlayerController.getInstance().setMarkIndex(marks.size() - 1);
            }
            // Each mark record holds the media time as a UTF string in microseconds, which is
            // parsed back into a long.
            byte[] data = PreferenceStore.getInstance().getTimeRecord(
                    ((Integer) marks.elementAt(PlayerController.getInstance().getMarkIndex())).intValue());
            ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
            DataInputStream dataStream = new DataInputStream(byteStream);
            try {
                // The streams are closed only after the media time has been set.
                long mediaTime = Long.parseLong(dataStream.readUTF());
                midlet.player.setMediaTime(mediaTime);
                dataStream.close();
                byteStream.close();
            } catch (Exception e) {
                PlaylistState.showError(e);
            }
        }
    }

    // gewählten Titel aus dem aktuellen Tag entfernen
    static void deleteSelectedTag(PlayerMidlet midlet) {
        int recordId;
        // findRecordId returns -1 when the selected title has no record under the current tag.
        if ((recordId = PreferenceStore.getInstance().findRecordId("tagDB",
                (String) midlet.tagTrackListView.getSelectedItem(), midlet.currentTag)) != -1) {
            PreferenceStore.getInstance().deleteRecord("tagDB", recordId);
            midlet.rebuildTagList();
            return;
        }
        Dialog.show("Nothing to delete", "No Tags there", new Command[]{midlet.backCommand}, 2, null, 0L);
    }

    static Player setPlayer(PlayerMidlet midlet, Player player) {
        midlet.player = player;
        return player;
    }

    static Player getPlayer(PlayerMidlet midlet) {
        return midlet.player;
    }

    // alle Titel des aktuellen Tags in die Wiedergabe übernehmen und abspielen
    static void playTagTracks(PlayerMidlet midlet) {
        // Refreshes the tag title list view before the same records are read again for playback.
        midlet.rebuildTagList();
        // The previous tag titles are cleared first so that repeated calls do not accumulate
        // entries.
        PlaylistState.getInstance().getStagedFiles().removeAllElements();
        Vector records = PreferenceStore.getInstance().findRecords("tagDB", midlet.currentTag);
        for (int i = 0; i < records.size(); i++) {
            TrackData trackRecord = new TrackData();
            trackRecord.fromBytes((byte[]) records.elementAt(i));
            PlaylistState.getInstance().getStagedFiles().addElement(trackRecord.getPath());
        }
        // With no titles stored under the current tag, a hint dialog is shown instead of starting
        // playback.
        if (!PlaylistState.getInstance().getStagedFiles().isEmpty()) {
            PlaylistState.getInstance().stashFiles();
            // The index is set after stashFiles, so it uses the playlist size that already
            // includes the loaded tag titles.
            PlayerController.getInstance().setTrackIndex(PlaylistState.getInstance().getPlaylist().size() - 1);
            PlayerController.getInstance().playNext();
            return;
        }
        Dialog.show("No Tag", "First add some tags with key '3' during playing or choose a Tag List with key '1'.",
                new Command[]{new Command("Dismiss")}, 4, null, 0L);
    }

    // aktuellen Titel mit dem angegebenen Tag versehen, falls noch nicht geschehen
    static void addTag(PlayerMidlet midlet, String tag) {
        TrackData trackRecord = new TrackData();
        trackRecord.setPath(PlayerController.getInstance().getCurrentTrack());
        trackRecord.setTag(tag);
        // A track and tag pair is stored only once. The record is built beforehand but added only
        // when no matching record exists.
        if (PreferenceStore.getInstance().findRecordId("tagDB", PlayerController.getInstance().getCurrentTrack(), tag) == -1) {
            PreferenceStore.getInstance().saveRecord(trackRecord.toBytes(), "tagDB");
            return;
        }
        Dialog.show("Title already tagged with " + tag, PlayerController.getInstance().getCurrentTrack(),
                new Command[]{midlet.backCommand}, 2, null, 0L);
    }

    static ListView getTagKeyListView(PlayerMidlet midlet) {
        return midlet.tagKeyListView;
    }

    static StringList setSearchResults(PlayerMidlet midlet, StringList searchResults) {
        midlet.searchResults = searchResults;
        return searchResults;
    }

    static StringList getSearchResults(PlayerMidlet midlet) {
        return midlet.searchResults;
    }

    static ListView getTagTrackListView(PlayerMidlet midlet) {
        return midlet.tagTrackListView;
    }

    static Command getNoCommand(PlayerMidlet midlet) {
        return midlet.noCommand;
    }

    static Command getDeleteCommand(PlayerMidlet midlet) {
        return midlet.deleteCommand;
    }
}
