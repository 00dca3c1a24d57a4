package unnamed;

import java.util.List;

/**
 * The podcast DAO as the podcast writers (PodcastDataWriter, PodcastSaveTask) hold it, under short
 * names: a the database, c the personal-data insert adapter, e and f the subscription updates;
 * b inserts podcasts, c writes podcasts with personal data, d sets the playback speed.
 * {@link PodcastDaoImpl} is the DAO itself.
 */
public abstract class PodcastDao implements SeriesModel, ProfileDao {
    public mg a;
    public InsertionAdapter<PodcastPersonalData> c;
    public SharedSQLiteStatement e;
    public SharedSQLiteStatement f;

    public abstract void insertPodcasts(List<TagEntry> podcasts);

    public abstract void insertPodcastsWithPersonalData(
            PodcastPersonalDataUpdate<TagEntry, PodcastPersonalData> podcastUpdate);

    public abstract void updatePlaybackSpeed(String podcastId, float playbackSpeed);

    public void b(List<TagEntry> podcasts) {
        insertPodcasts(podcasts);
    }

    public void c(PodcastPersonalDataUpdate<TagEntry, PodcastPersonalData> podcastUpdate) {
        insertPodcastsWithPersonalData(podcastUpdate);
    }

    public void d(String podcastId, float playbackSpeed) {
        updatePlaybackSpeed(podcastId, playbackSpeed);
    }
}
