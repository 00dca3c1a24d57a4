package unnamed;

/** Sibling of the copied Crashlytics core: the data-collection gate; explicitApproval is completed when the user allows sending reports. */
public class DataCollectionGate {
    public final Signal explicitApproval = new Signal();

    /** Completed once, with a value (TaskCompletionSource.trySetResult). */
    public static class Signal {
        public boolean completed;
        public Object result;

        public synchronized boolean complete(Object value) {
            if (completed) {
                return false;
            }
            completed = true;
            result = value;
            return true;
        }
    }
}
