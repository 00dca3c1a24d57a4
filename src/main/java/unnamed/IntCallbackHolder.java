package unnamed;

/**
 * Holds only DEFAULT_INDEX and the IntCallback interface; it adds no behavior to ColorCompat.
 */
public class IntCallbackHolder extends ColorCompat {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Callback used to return an integer.
     */
    public interface IntCallback {
        void onResult(int result);
    }
}
