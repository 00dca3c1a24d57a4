package unnamed;

/** The podcast a replayed subscribe or unsubscribe returned, as the row to store. */
public final class PodcastSubscriptionMapper {
    private PodcastSubscriptionMapper() {}

    public static Mapper<PodcastEntity, PodcastData> create() {
        return PodcastDataMapper.getInstance();
    }
}
