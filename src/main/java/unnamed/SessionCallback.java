package unnamed;

/**
 * Marks the session owner's callback (SessionManager.CallbackImpl) that RetrofitClient holds so
 * that AuthTokenInterceptor can store refreshed tokens.
 */
public interface SessionCallback {
}
