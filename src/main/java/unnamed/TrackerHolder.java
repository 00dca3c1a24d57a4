package unnamed;

import android.content.Context;

public class TrackerHolder {
  public final Context context;

  public dk tracker;

  public TrackerHolder(Context context) {
    // The application context outlives any Activity, so holding it keeps none alive.
    this.context = context.getApplicationContext();
  }

  public void trackEvent(yj builder) {
    if (this.tracker == null)
      this.tracker = sk.b(this.context);

    this.tracker.a(builder);
  }
}
