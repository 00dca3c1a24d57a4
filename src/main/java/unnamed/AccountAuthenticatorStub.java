/*
 * Subclass of AccountBinder.Stub exposing one constant, DEFAULT_VALUE, set to 0.
 */
package unnamed;

public class AccountAuthenticatorStub extends AccountBinder.Stub {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
