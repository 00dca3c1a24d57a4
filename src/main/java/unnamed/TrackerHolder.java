/*
 * Keeps the application context and fetches WorkManager from it on the first trackEvent call, then
 * enqueues every request through that cached instance.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public class TrackerHolder {
  public final Context context;

  public WorkManager tracker;

  public TrackerHolder(Context context) {
    this.context = context.getApplicationContext();
  }

  public void trackEvent(WorkRequest builder) {
    if (this.tracker == null)
      this.tracker = WorkManager.getInstance(this.context);

    this.tracker.enqueue(builder);
  }
}
