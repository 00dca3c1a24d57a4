package unnamed;

import android.content.Context;

import com.zallenia.data.database.room.RoomDatabase;

/** Opens the app's Room database on first use. */
public class DatabaseModule {
    public final Context context;
    public RoomDatabase appDatabase;

    public DatabaseModule(Context context) {
        this.context = context;
    }

    /** Podcast rows as the compilation repository writes them. */
    public PodcastLocalDataSource getPodcastLocalDataSource() {
        initialize();
        return new PodcastLocalDataSource(appDatabase);
    }

    /** Episode rows as the compilation repository writes them. */
    public EpisodeLocalDataSource getEpisodeLocalDataSource() {
        initialize();
        return new EpisodeLocalDataSource(appDatabase);
    }

    public synchronized void initialize() {
        if (appDatabase == null) {
            appDatabase = RoomDatabase.getInstance(context);
        }
    }
}
