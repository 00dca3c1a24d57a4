package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Sibling of the copied Crashlytics report cleanup: sends the stored reports once the settings
 * are known. There is no Crashlytics service here, so the reports are removed unsent.
 */
public class ReportSendContinuation {
    public final Object task;
    public final List<Report> reports;
    public final boolean dataCollectionToken;
    public final Executor executor;

    public ReportSendContinuation(Object task, List<Report> reports, boolean dataCollectionToken, Executor executor) {
        this.task = task;
        this.reports = reports;
        this.dataCollectionToken = dataCollectionToken;
        this.executor = executor;
    }

    public CompletedTask<Void> then(Object settings) {
        for (Report report : reports) {
            report.remove();
        }
        return TaskResults.of(null);
    }
}
