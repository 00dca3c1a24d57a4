/*
 * Argument and setup checks that throw on failure and return nothing otherwise; the setup check
 * passes once AppGlobals.applicationContext is non-null.
 */
package unnamed;

/**
 * Checks of the copied social SDK code: arguments, and that the SDK was initialised
 * ({@link AppGlobals#applicationContext} set).
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    /**
     * A string of only spaces is neither null nor empty, so it passes.
     */
    public static void checkArgument(String value, String name) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }

    public static void checkInitialized() {
        if (AppGlobals.applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
    }

    /**
     * Gives the same check under a second name; it throws IllegalStateException until the context
     * is set.
     */
    public static void ensureSdkInitialized() {
        checkInitialized();
    }
}
