package unnamed;

import androidx.lifecycle.LiveData;

/** Series: read live from the database, fetched from the server into it. */
public interface ContentRepository {
    LiveData<ChangeResult> getSeriesLive(String id);

    void fetchSeries(String id);
}
