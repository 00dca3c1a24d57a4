package unnamed;

/**
 * The outcome of an interactor's request: an error goes to the interactor's errorEvent, a result
 * to the next callback when there is one.
 */
public class AuthCallback implements ResultCallback<Void> {
    public final AuthInteractor interactor;
    public final AuthInteractor errorTarget;
    public final ResultCallback<Void> next;

    public AuthCallback(AuthInteractor interactor, AuthInteractor errorTarget, ResultCallback<Void> next) {
        this.interactor = interactor;
        this.errorTarget = errorTarget;
        this.next = next;
    }

    @Override
    public void onResult(Void result) {
        if (next != null) {
            next.onResult(result);
        }
    }

    @Override
    public void onError(ApiError error) {
        errorTarget.errorEvent.post(error);
        if (next != null) {
            next.onError(error);
        }
    }
}
