package unnamed;

import java.io.File;
import java.util.Map;

/** Sibling of the copied Crashlytics report cleanup: a report kept in one file, with its custom headers. */
public class FileReport implements Report {
    public final File file;
    public final Map<String, String> headers;

    public FileReport(File file, Map<String, String> headers) {
        this.file = file;
        this.headers = headers;
    }

    @Override
    public void remove() {
        file.delete();
    }
}
