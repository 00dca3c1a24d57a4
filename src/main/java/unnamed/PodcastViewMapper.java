package unnamed;

/** podcast_view rows are read straight into {@link PodcastModel2}; this hands each on. */
public final class PodcastViewMapper implements Mapper<PodcastModel2, PodcastModel2> {
    private static final PodcastViewMapper INSTANCE = new PodcastViewMapper();

    public static PodcastViewMapper getInstance() {
        return INSTANCE;
    }

    @Override
    public PodcastModel2 map(PodcastModel2 row) {
        return row;
    }
}
