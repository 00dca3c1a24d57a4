package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Sibling of the copied Crashlytics report cleanup: picks the report files of a folder (names ending in ".cls"). */
public final class ReportFileFilter implements FilenameFilter {
    public static final ReportFileFilter INSTANCE = new ReportFileFilter();

    private ReportFileFilter() {
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".cls");
    }
}
