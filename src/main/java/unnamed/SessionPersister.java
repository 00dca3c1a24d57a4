/*
 * Runnable that returns early if SessionValidator rejects the session id. Otherwise it sets the
 * session timestamp, clears started and restarts the session when a start was requested, then
 * writes the device id, user id, opt-out flag as 1 or 0, previous session id and last event time
 * to storage.
 */
package unnamed;

public class SessionPersister implements Runnable {

    public final AnalyticsSession session;
    public final long timestamp;

    public SessionPersister(AnalyticsSession session, long timestamp) {
        this.session = session;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        if (SessionValidator.isInvalid(session.sessionId)) return;

        session.setTimestamp(timestamp);
        session.started = false;

        if (session.startRequested) {
            session.startSession(false);
        }

        session.storage.putString("device_id", session.deviceId);
        session.storage.putString("user_id", session.userId);
        session.storage.putLong("opt_out", session.optOut ? 1L : 0L);
        session.storage.putLong("previous_session_id", session.previousSessionId);
        session.storage.putLong("last_event_time", session.lastEventTime);
    }
}
