package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * Sibling of the Play services copies: one call queued on an API client connection (the API
 * manager's call base), with the request tag it was made with.
 */
public abstract class ApiCallTask2 {
    public final int requestTag;

    public ApiCallTask2(int requestTag) {
        this.requestTag = requestTag;
    }

    public void deliverFailure(Status status) {
    }

    public void doExecute(ApiManager.ClientConnection<?> connection) throws DeadObjectException {
    }

    public void onComplete(PendingResultTracker tracker, boolean retain) {
    }

    public void onException(Exception exception) {
    }
}
