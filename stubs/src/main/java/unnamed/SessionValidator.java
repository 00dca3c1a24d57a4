package unnamed;

/** Tells a session id that stands for no session (negative). */
public final class SessionValidator {
    private SessionValidator() {
    }

    public static boolean isInvalid(long sessionId) {
        return sessionId < 0;
    }
}
