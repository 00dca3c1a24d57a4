/*
 * Listens to activity lifecycle events, and does real work only when an activity starts: it checks
 * whether the current user session is due for a refresh and, if so, submits a refresh task to the
 * session manager's executor. The other callbacks only require the stored component to be
 * non-null. The refresh decision is made under the lock of the manager's shared refresh state.
 * Only the start that sets its in-progress flag submits a task, so concurrent starts cannot queue
 * two refreshes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Objects;

public class ActivityStartCallbacks implements Application.ActivityLifecycleCallbacks {
    public final LifecycleCallbacksHolder.Component callbacks;

    /**
     * Only the component is stored; the registry argument is not kept.
     */
    public ActivityStartCallbacks(LifecycleCallbacksHolder.LifecycleRegistry registry, LifecycleCallbacksHolder.Component callbacks) {
        this.callbacks = callbacks;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        Objects.requireNonNull(this.callbacks);
    }

    public void onActivityDestroyed(Activity activity) {
        Objects.requireNonNull(this.callbacks);
    }

    public void onActivityPaused(Activity activity) {
        Objects.requireNonNull(this.callbacks);
    }

    public void onActivityResumed(Activity activity) {
        Objects.requireNonNull(this.callbacks);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Objects.requireNonNull(this.callbacks);
    }

    public void onActivityStarted(Activity activity) {
        // The stored component must be a SessionLifecycleComponent, or this cast throws
        // ClassCastException.
        SessionManager manager = ((SessionLifecycleComponent) this.callbacks).sessionManager;
        UserSession session = ((PersistentCache) manager.cache).getCurrent();
        Objects.requireNonNull(manager.clock);
        long currentTime = System.currentTimeMillis();
        boolean needsRefresh = false;
        // With no current session, no refresh is considered.
        if (session != null) {
            SessionManager.RefreshState sessionManager = manager.refreshState;
            synchronized (sessionManager) {
                long lastCheckTime = sessionManager.lastRefreshTime;
                // 21600000 ms is six hours. For example, a last check at 01:00 and a start at
                // 06:30 give 5.5 hours, which is not long enough on its own.
                boolean isLongEnough = currentTime - lastCheckTime > 21600000;
                // One shared calendar converts both timestamps, which is why the whole comparison
                // has to stay inside the lock.
                sessionManager.calendar.setTimeInMillis(currentTime);
                int currentDay = sessionManager.calendar.get(Calendar.DAY_OF_YEAR);
                int currentYear = sessionManager.calendar.get(Calendar.YEAR);
                sessionManager.calendar.setTimeInMillis(lastCheckTime);
                int lastDay = sessionManager.calendar.get(Calendar.DAY_OF_YEAR);
                int lastYear = sessionManager.calendar.get(Calendar.YEAR);
                // A calendar-day change also triggers a refresh: 23:50 to 00:10 the next day is
                // only 20 minutes, but DAY_OF_YEAR differs. Comparing the year as well keeps the
                // same day number in different years apart.
                boolean isDifferentDay = !(currentDay == lastDay && currentYear == lastYear);
                // The flag is set inside the lock, so a second start arriving meanwhile sees it
                // and skips. Nothing in this class clears it.
                if (!sessionManager.refreshInProgress && (isLongEnough || isDifferentDay)) {
                    sessionManager.refreshInProgress = true;
                    needsRefresh = true;
                }
            }
        }
        // The task is submitted after the lock is released, so the executor call does not hold the
        // refresh state.
        if (needsRefresh) {
            SessionRefreshTask refreshTask = new SessionRefreshTask(manager);
            manager.executor.submit(refreshTask);
        }
    }

    public void onActivityStopped(Activity activity) {
        Objects.requireNonNull(this.callbacks);
    }
}
