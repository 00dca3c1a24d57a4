package unnamed;

public final /* synthetic */ class NotifyRunnable implements Runnable {
    public final /* synthetic */ SignInClientCallbacks f$0;

    public NotifyRunnable(SignInClientCallbacks sGoogleSignInClientCallbacks) {
        f$0 = sGoogleSignInClientCallbacks;
    }

    /**
     * Each run passes a new AuthResponse(4) to the stored result callbacks.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ((n82.c) f$0.resultCallbacks).b(new AuthResponse(4));
    }
}
