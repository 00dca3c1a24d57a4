package unnamed;

import java.util.Objects;

/**
 * The signed-in session as the network layer reads it on each request: {@link #get()} gives the
 * current tokens. The copied measurement code also keeps a session state per id as a token
 * string ({@link #parse}, {@link #differsFrom}).
 */
public abstract class SessionState {

    public String token;

    /** The session's current tokens. */
    public abstract Object get();

    /** Makes the state ready to be read; this one always is. */
    public void prepare() {
    }

    public boolean differsFrom(SessionState other) {
        return other == null || !Objects.equals(token, other.token);
    }

    /** A state holding the given token. */
    public static SessionState parse(String token) {
        SessionState state = new SessionState() {
            @Override
            public Object get() {
                return this.token;
            }
        };
        state.token = token;
        return state;
    }
}
