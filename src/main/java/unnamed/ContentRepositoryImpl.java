package unnamed;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Series for the series screen, the covers and onboarding: the series itself (series_view, from
 * {@link SeriesRepository}), its podcasts, theses and maker, each fetched into its table and
 * observed from there, and saving it ({@link SeriesRepositoryImpl}).
 */
public class ContentRepositoryImpl extends SeriesRepositoryImpl {
    public final RemoteDataSource remote;

    public ContentRepositoryImpl(AppSettings prefs, SeriesApiImpl seriesApi, AppDatabaseImpl database, ChangeSink episodes,
                                 RemovalSink podcasts, PremiumRepository premium, SyncTarget seriesStore,
                                 RemoteDataSource remote, Component session) {
        super(session, seriesApi, prefs, database, episodes, podcasts, premium, seriesStore);
        this.remote = remote;
    }

    /** Each item of the live list mapped (see {@link HandlerConfig#mapItems}). */
    public <A, B> LiveData<List<B>> mapLiveDataItems(LiveData<List<A>> source, Mapper<A, B> mapper) {
        return mapItems(source, mapper);
    }

    private AppDatabaseImpl appDatabase() {
        return (AppDatabaseImpl) database;
    }

    /** Stores a series' podcasts (their rows, their order in the series) and their heading. */
    public void saveSeriesPodcasts(String seriesId, String title, List<PodcastData> podcasts) {
        AppDatabaseImpl db = appDatabase();
        ((PodcastDataStore) converter).savePodcasts(podcasts);
        db.database.runInTransaction(() -> {
            db.playerContentDao.deleteSeriesPodcasts(seriesId);
            List<SeriesPodcast> rows = new ArrayList<>();
            for (int i = 0; i < podcasts.size(); i++) {
                rows.add(new SeriesPodcast(podcasts.get(i).id, seriesId, i));
            }
            db.playerContentDao.seriesPodcastInsertAdapter.insert(rows);
            if (title != null) {
                db.seriesDao.podcastsTitleInsertAdapter.e(new SeriesPodcastTitle(seriesId, title));
            }
        });
    }

    /** Stores a series' theses (as a JSON list of strings) under their heading. */
    public void saveSeriesTheses(SeriesThesis theses) {
        appDatabase().database.runInTransaction(() -> appDatabase().seriesDao.thesesInsertAdapter.e(theses));
    }

    /** Stores who made a series. */
    public void saveSeriesMaintainer(SeriesMaintainerTitle maintainer) {
        appDatabase().database.runInTransaction(() -> appDatabase().seriesDao.maintainerInsertAdapter.e(maintainer));
    }

    /** The theses' stored form: a JSON list of strings. */
    static String thesesText(List<String> theses) {
        return new Gson().toJson(theses != null ? theses : new ArrayList<String>());
    }
}
