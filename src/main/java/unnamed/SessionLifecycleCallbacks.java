/*
 * Activity lifecycle listener that reports pause and resume times to a SessionManager2. On pause
 * it submits a SessionPersister, and on resume a DeferredPositionTask, each carrying the current
 * wall-clock time. Constructing it sets the manager's registered flag, and every other callback
 * does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = SessionLifecycleCallbacks.class.getName();
    public SessionManager2 session = null;

    public SessionLifecycleCallbacks(SessionManager2 sessionManager) {
        this.session = sessionManager;
        // This line dereferences the manager, so constructing with null throws
        // NullPointerException. The null checks in the callbacks only matter if the public session
        // field is later set to null.
        sessionManager.registered = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The field is read once into a local, so the null check and the submit use the same
        // manager.
        SessionManager2 sessionManager = this.session;
        if (sessionManager == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The time is read here on the callback thread, so the task carries the moment of the
        // pause rather than the time it is executed.
        sessionManager.submit(new SessionPersister(sessionManager, currentTimeMillis));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        SessionManager2 sessionManager = this.session;
        if (sessionManager == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Same pattern as pause: the resume time is captured before the task is submitted.
        sessionManager.submit(new DeferredPositionTask(sessionManager, currentTimeMillis));
    }
}
