package unnamed;

/** Makes the podcast screen's PodcastViewModel for the podcast id the screen was opened with. */
public class PodcastPresenterState extends ViewModelFactory {
    public final String podcastId;

    public PodcastPresenterState(String podcastId) {
        super(0, podcastId);
        this.podcastId = podcastId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends CloseableStore> T create(Class<T> modelClass) {
        return (T) new PodcastViewModel(podcastId);
    }
}
