package unnamed;

/** The crash report model: a session and its user. */
public abstract class ReportModel {
    /** A crash report session. */
    public abstract static class Session {
        /** The user a session belongs to, by identifier. */
        public abstract static class User {
            public abstract String getIdentifier();
        }
    }
}
