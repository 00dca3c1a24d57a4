package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The analytics client that owns a session: state is its set-up state (null until set up), work
 * is submitted to its own single worker thread, applyPosition moves the session to a new time
 * (starting a session when none runs).
 */
public class SessionManager2 extends AnalyticsSession {
    public Object state;
    public boolean registered;
    public boolean resumeNeeded;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        worker.execute(task);
    }

    public void applyPosition(long time) {
        setTimestamp(time);
        if (SessionValidator.isInvalid(sessionId)) {
            startSession(true);
        }
    }
}
