/*
 * A scheduled task that runs the owner SyncController's sync step. It calls controller.d.b(), then
 * runs controller.a with both flags false at the current elapsed time, then records a fresh
 * elapsed-time reading in the clock state.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ClockSyncTask extends ScheduledTask {
   public final SyncController owner;

   public ClockSyncTask(SyncController owner, TaskContext taskContext) {
      super(taskContext);
      this.owner = owner;
   }

   @Override
   public final void a() {
      SyncController controller = this.owner;
      controller.d.b();
      // Throws NullPointerException if the config is absent, before any time is read.
      Objects.requireNonNull((Config) controller.d.a.o);
      controller.a(false, false, SystemClock.elapsedRealtime());
      ClockState clockState = controller.d.n();
      Objects.requireNonNull((Config) controller.d.a.o);
      clockState.u(SystemClock.elapsedRealtime());
   }
}
