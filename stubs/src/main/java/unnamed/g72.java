package unnamed;

/**
 * Sibling of the copied cloud-messaging IPC client: one request to the messaging service (what
 * code, data) and b, the completion source its answer goes to (b.a the caller's task).
 */
public class g72<T> {
    public final int what;
    public final android.os.Bundle data;
    public final Source<T> b = new Source<>();

    public g72(int what, android.os.Bundle data) {
        this.what = what;
        this.data = data;
    }

    /** Where the answer goes: a is the caller's view of it. */
    public static class Source<T> {
        public volatile T result;
        public volatile Exception failure;
        public final e63<T> a = () -> result;

        public void setResult(T value) {
            this.result = value;
        }

        public void setFailure(Exception e) {
            this.failure = e;
        }
    }
}
