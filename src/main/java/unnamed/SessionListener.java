package unnamed;

/** The session owner the user repository keeps its stores through (a SessionManager). */
public interface SessionListener {
}
