/*
 * Gathers the controller's report files and session folders into one list of Report objects, then
 * either discards everything or sends it, depending on the Boolean given at construction. When the
 * flag is false, it deletes the matching files in the files directory, removes each report, clears
 * the log, completes reportsHandled and returns an already finished task. When it is true, it
 * completes the data collection gate's explicit approval and chains a ReportSendContinuation onto
 * the decision's pending task, run on the background worker's executor.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class DataCleanupTask implements Callable<CompletedTask> {

  public final ReportController.SendDecision owner;
  public final Boolean token;

  public DataCleanupTask(ReportController.SendDecision owner, Boolean bool) {
    this.owner = owner;
    this.token = bool;
  }

  @Override
  public CompletedTask call() throws Exception {
    final ComponentHolder holder = this.owner.outer.componentHolder;
    final File[] sortedCrashFiles =
        ((ReportController.ReportFilesImpl) holder.component).outer.listReportFiles();
    File[] sessionFiles =
        ((ReportController.ReportFilesImpl) holder.component).outer.getSessionDirectory().listFiles();

    if (sessionFiles == null) {
      // null means an IO error.
      // fall back to empty array
      sessionFiles = new File[0];
    }
    final List<Report> resources = new LinkedList<>();

    // listReportFiles may return null, and then no file reports are added.
    if (sortedCrashFiles != null) {
      for (final File f : sortedCrashFiles) {
        f.getPath();
        resources.add(new FileReport(f, Collections.emptyMap()));
      }
    }

    for (final File file : sessionFiles) {
      resources.add(new FolderReport(file));
    }
    resources.isEmpty();

    CompletedTask cleanupFuture;

    // Unboxes token, so a null Boolean here throws NullPointerException.
    if (!this.token) { // report nothing
      final ReportController controller = this.owner.outer;
      final ReportFileFilter filter = ReportFileFilter.INSTANCE;
      for (final File file : ReportController.listFilesIn(controller.getFilesDirectory(), filter)) {
        file.delete();
      }
      Objects.requireNonNull(this.owner.outer.componentHolder);
      // Each collected report, file or folder, is removed before the log is cleared and
      // reportsHandled is completed.
      Iterator<Report> iterator = resources.iterator();
      while (iterator.hasNext()) {
        iterator.next().remove();
      }
      this.owner.outer.logManager.log.clear();
      this.owner.outer.reportsHandled.complete(null);
      cleanupFuture = Promises.forResult(null);
    } else {
      boolean dataCollectionToken = this.token;
      DataCollectionGate gate = this.owner.outer.dataCollection;
      Objects.requireNonNull(gate);
      if (!dataCollectionToken) {
        throw new IllegalStateException("An invalid data collection token was used.");
      }
      gate.explicitApproval.complete(null);
      ReportController.SendDecision decision = this.owner;
      ExecutorService executor = decision.outer.backgroundWorker.executor;
      cleanupFuture = decision.pendingTask.onSuccessTask(executor,
              new ReportSendContinuation(this, resources, dataCollectionToken, executor));
    }

    return cleanupFuture;
  }
}
