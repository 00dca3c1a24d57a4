package unnamed;

/** Base of the tokens a session holds (Twitter Kit's AuthToken); records when it was made. */
public abstract class SessionToken {
    public final long createdAt = System.currentTimeMillis();
}
