package unnamed;

/** The compilation screen's Episode2 rows are read straight into the model; this hands each on. */
public final class EpisodeSchedulers implements Mapper<Episode2, Episode2> {
    private static final EpisodeSchedulers INSTANCE = new EpisodeSchedulers();

    public static EpisodeSchedulers getInstance() {
        return INSTANCE;
    }

    @Override
    public Episode2 map(Episode2 row) {
        return row;
    }
}
