package ixlaTro;

/**
 * Scans the folder chosen in the base path browser, then shows the main form.
 */
final class ScanTask implements Runnable {

    private final ScanFolderCommand command;

    ScanTask(ScanFolderCommand scanFolderCommand) {
        command = scanFolderCommand;
    }

    public final void run() {
        FileScanner.getInstance().scanPath((String) ScanFolderCommand.getBrowser(command).getSelectedNode());
        PlayerMidlet.getMainForm(ScanFolderCommand.getMidlet(command)).show();
    }
}
