package unnamed;

import android.content.Context;

/**
 * Stand-in for Google sign-in's per-app store of the signed-in account and options; clear() forgets
 * them (sign-out). One store per application.
 */
public class SignInClientFactory {
    private static SignInClientFactory instance;
    private Object savedAccount;

    public static synchronized SignInClientFactory getInstance(Context context) {
        if (instance == null) {
            instance = new SignInClientFactory();
        }
        return instance;
    }

    public synchronized void clear() {
        savedAccount = null;
    }
}
