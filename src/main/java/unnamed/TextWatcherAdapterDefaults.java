/*
 * Static no-op bodies that TextWatcherAdapter's default methods delegate to.
 */
package unnamed;

/** The default (empty) implementations of TextWatcherAdapter's unused callbacks. */
public final class TextWatcherAdapterDefaults {
    private TextWatcherAdapterDefaults() {
    }

    /**
     * Ignores the watcher and every argument, so no text change has any effect here.
     */
    public static void beforeTextChanged(TextWatcherAdapter watcher, CharSequence s, int start, int count, int after) {
    }

    public static void onTextChanged(TextWatcherAdapter watcher, CharSequence s, int start, int before, int count) {
    }
}
