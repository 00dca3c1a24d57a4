/*
 * Groups a converter interface that maps a status-bearing result to another type with a marker
 * interface that has one shared default instance.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public class ResultConverters {
    public static final ResultConverters.ResultMarker defaultConverter = new DefaultResultMarker();

    public interface ResultConverter<R extends HasStatus, T> {
        @RecentlyNonNull
        T convert(@RecentlyNonNull R result);
    }

    public interface ResultMarker{}
}
