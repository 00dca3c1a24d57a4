package unnamed;

/**
 * The outcome of replaying one pending action: SUCCESS with the server's entity; KEPT_OFF or
 * KEPT_ON when the server refused it (the entity keeps that state and the action is dropped); or
 * FAILED (the request did not get through; the action stays queued for the next run).
 */
public class DataResult<T> {
    public static final int KEPT_OFF = 0;
    public static final int KEPT_ON = 1;
    public static final int FAILED = 2;
    public static final int SUCCESS = 3;

    public final int status;
    public final T data;

    public DataResult(int status, T data) {
        this.status = status;
        this.data = data;
    }
}
