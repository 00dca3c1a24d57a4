package unnamed;

/** Sibling of the Play services task copies: told whether each of a group of tasks succeeded, failed or was canceled. */
public interface TaskCompletionListener {
    void onSuccess(Object result);

    void onFailure(Exception exception);

    void onCanceled();
}
