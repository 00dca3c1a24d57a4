package unnamed;

import com.zallenia.data.database.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The repositories' podcast sink: stores a podcast the server returned, off the main thread,
 * into the app's database (opened by RepositoryFactory before it makes this sink).
 */
public class RemovalSinkImpl extends PodcastDataStore implements TagSyncTarget {
    public static final Object lock = new Object();
    public static RemovalSinkImpl instance;

    public final ProfileDao profileDao;
    public final UserDao userDao;
    public final ProfileItemDao profileItemDao;
    public final ProfileEntryDao profileEntryDao;

    public RemovalSinkImpl(ProfileDao profileDao, UserDao userDao, ProfileItemDao profileItemDao,
                           ProfileEntryDao profileEntryDao) {
        super(RoomDatabase.instance);
        this.profileDao = profileDao;
        this.userDao = userDao;
        this.profileItemDao = profileItemDao;
        this.profileEntryDao = profileEntryDao;
    }

    /** Stores (replaces) the podcast's row; a null podcast is ignored. */
    public void remove(PodcastData podcast) {
        if (podcast != null) {
            DiskExecutor.execute(() -> savePodcasts(Collections.singletonList(podcast)));
        }
    }

    /** Stores (replaces) the podcasts' rows, off the main thread. */
    @Override
    public void remove(List<PodcastData> podcasts) {
        if (podcasts != null && !podcasts.isEmpty()) {
            DiskExecutor.execute(() -> savePodcasts(podcasts));
        }
    }
}
