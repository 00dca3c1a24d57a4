package unnamed;

import java.io.File;

/** Sibling of the copied Crashlytics report cleanup: a report kept as a folder of files (a session). */
public class FolderReport implements Report {
    public final File folder;

    public FolderReport(File folder) {
        this.folder = folder;
    }

    @Override
    public void remove() {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        folder.delete();
    }
}
