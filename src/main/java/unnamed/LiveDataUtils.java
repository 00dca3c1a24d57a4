package unnamed;

import androidx.lifecycle.LiveData;

/** LiveData helpers for the paginators' live queries. */
public final class LiveDataUtils {
    private LiveDataUtils() {}

    /** The live query without repeats of the same result. */
    public static <T> LiveData<T> wrap(LiveData<T> source) {
        return LiveDataTransforms.distinctUntilChanged(source);
    }
}
