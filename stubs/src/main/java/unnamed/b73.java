package unnamed;

/**
 * Sibling of the Play services task copies: a task completion source (TaskCompletionSource) under
 * its short name: t sets the result, s the failure, u cancels; only the first outcome counts.
 */
public class b73<TResult> {
    private boolean complete;
    public TResult result;
    public Exception exception;
    public boolean canceled;

    public synchronized boolean t(TResult value) {
        if (complete) return false;
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean s(Exception e) {
        if (complete) return false;
        complete = true;
        exception = e;
        return true;
    }

    public synchronized boolean u() {
        if (complete) return false;
        complete = true;
        canceled = true;
        return true;
    }
}
