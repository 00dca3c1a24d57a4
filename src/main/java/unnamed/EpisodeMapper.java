package unnamed;

/** An episode_view row (read as {@link Episode}) as the model the episode lists show. */
public class EpisodeMapper implements Mapper<Episode, Episode2> {
    private static EpisodeMapper instance;

    public static synchronized EpisodeMapper getInstance() {
        if (instance == null) {
            instance = new EpisodeMapper();
        }
        return instance;
    }

    @Override
    public Episode2 map(Episode row) {
        return row;
    }
}
