package unnamed;

/**
 * The outcome of replaying one pending action: SUCCESS with the server's entity, FAILED (the
 * request did not get through; the action stays queued) or REJECTED (the server refused it; the
 * action is dropped).
 */
public class DataResult<T> {
    public static final int FAILED = 0;
    public static final int REJECTED = 1;
    public static final int SUCCESS = 3;

    public final int status;
    public final T data;

    public DataResult(int status, T data) {
        this.status = status;
        this.data = data;
    }
}
