package unnamed;

/** The compilation screen's PodcastModel2 rows are read straight into the model; this hands each on. */
public final class PodcastSchedulers implements Mapper<PodcastModel2, PodcastModel2> {
    private static final PodcastSchedulers INSTANCE = new PodcastSchedulers();

    public static PodcastSchedulers getInstance() {
        return INSTANCE;
    }

    @Override
    public PodcastModel2 map(PodcastModel2 row) {
        return row;
    }
}
