/*
 * Runs one pending-result API call against a connected client and turns each failure into a failed
 * Status on that call. doExecute hands runtime errors to onException, and onComplete records the
 * call in a tracker.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

public final class ApiCallTask<A extends GoogleApiPendingResult<? extends HasStatus, ApiSpec.AnyClient>> extends ApiCallTask2
{
    public final A apiCall;
    
    public ApiCallTask(final int type, final A apiCall) {
        super(type);
        Preconditions3.checkNotNull(apiCall, "Null methods are not runnable.");
        this.apiCall = apiCall;
    }
    
    @Override
    public final void deliverFailure(final Status status) {
        // An IllegalStateException from setting the result is swallowed, so delivering a failure
        // never throws it.
        try {
            this.apiCall.setFailedResult(status);
        }
        catch (IllegalStateException ex) {}
    }
    
    @Override
    public final void doExecute(final ApiManager.ClientConnection<?> connection) throws DeadObjectException {
        try {
            final A apiCall = this.apiCall;
            final ApiSpec.Client client = connection.client;
            Objects.requireNonNull(apiCall);
            try {
                apiCall.doExecute(client);
            }
            catch (DeadObjectException e) {
                apiCall.setFailedResult(new Status(8, e.getLocalizedMessage(), null));
                // The call is failed first and the exception is then rethrown, so the caller
                // learns the connection is dead; any other RemoteException only fails the call.
                throw e;
            }
            catch (RemoteException e) {
                apiCall.setFailedResult(new Status(8, e.getLocalizedMessage(), null));
            }
        }
        catch (RuntimeException ex) {
            this.onException(ex);
        }
    }
    
    @Override
    public final void onComplete(final PendingResultTracker tracker, final boolean retain) {
        final BasePendingResult apiCall = this.apiCall;
        // Stores the call with its retain flag in the tracker's map, then attaches a
        // PendingResultRemover bound to the same tracker and call.
        tracker.pendingResults.put(apiCall, retain);
        apiCall.addStatusListener(new PendingResultRemover(tracker, apiCall));
    }
    
    @Override
    public final void onException(final Exception ex) {
        final String simpleName = ex.getClass().getSimpleName();
        final String localizedMessage = ex.getLocalizedMessage();
        // Builds "SimpleName: message", with a length hint derived from the name length plus two
        // for the separator; an IllegalArgumentException with message "bad" gives the status text
        // "IllegalArgumentException: bad".
        final String message = StringHelper.concat(StringHelper.lengthWith(localizedMessage, simpleName.length() + 2), simpleName, ": ", localizedMessage);
        final Status status = new Status(10, message);
        try {
            this.apiCall.setFailedResult(status);
        }
        catch (IllegalStateException ex2) {}
    }
}
