package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

/** LiveData helpers for the live queries. */
public final class LiveDataTransforms {
    private LiveDataTransforms() {}

    /** Drops values equal to the last one (a re-run query that found the same rows). */
    public static <T> LiveData<T> distinctUntilChanged(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }
}
