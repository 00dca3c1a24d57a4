package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for Crashlytics' report controller as the copied cleanup task reaches it: the report
 * and session folders under the files directory, the log, the data-collection gate and the
 * background worker. There is no Crashlytics service here.
 */
public class ReportController {
    public final File filesDirectory;
    public final ComponentHolder componentHolder = new ComponentHolder(new ReportFilesImpl());
    public final LogManager logManager = new LogManager();
    public final DataCollectionGate.Signal reportsHandled = new DataCollectionGate.Signal();
    public final DataCollectionGate dataCollection = new DataCollectionGate();
    public final BackgroundWorker backgroundWorker;

    public ReportController(File filesDirectory, ExecutorService executor) {
        this.filesDirectory = filesDirectory;
        this.backgroundWorker = new BackgroundWorker(executor);
    }

    public static File[] listFilesIn(File directory, FilenameFilter filter) {
        File[] files = directory.listFiles(filter);
        return files != null ? files : new File[0];
    }

    public File getFilesDirectory() {
        return filesDirectory;
    }

    public File getSessionDirectory() {
        return new File(filesDirectory, "sessions");
    }

    public File[] listReportFiles() {
        return listFilesIn(new File(filesDirectory, "reports"), ReportFileFilter.INSTANCE);
    }

    /** The report files as the upload component sees them; outer is the controller. */
    public class ReportFilesImpl implements ReportUploader.ReportFiles {
        public final ReportController outer = ReportController.this;
    }

    /** The user's decision on sending reports, taken once the settings (pendingTask) are known. */
    public class SendDecision {
        public final ReportController outer = ReportController.this;
        public final PendingSettings pendingTask = new PendingSettings();
    }

    /** The settings fetch a send waits on: here it is done, with no settings. */
    public static class PendingSettings {
        public CompletedTask<Void> onSuccessTask(Executor executor, ReportSendContinuation continuation) {
            return continuation.then(null);
        }
    }

    /** The crash log kept with reports. */
    public static class LogManager {
        public final List<String> log = new ArrayList<>();
    }

    /** The worker reports are handled on. */
    public static class BackgroundWorker {
        public final ExecutorService executor;

        public BackgroundWorker(ExecutorService executor) {
            this.executor = executor;
        }
    }
}
