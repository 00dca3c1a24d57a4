package unnamed;

/** Sibling of the copied measurement runtime: the front end a blocking read runs for, with its host and session. */
public class ResultOwner {
    public final Host host;
    public final SessionState session;

    public ResultOwner(Host host, SessionState session) {
        this.host = host;
        this.session = session;
    }

    /** The runtime as the front end reaches it: its config registry. */
    public static class Host {
        public final ServiceRegistry registry = new ServiceRegistry();
    }

    public SessionState getSession() {
        return session;
    }
}
