package unnamed;

/** The answer of GET series/{id}/podcasts needs no conversion: its callback stores it as it is. */
public final class SeriesPodcastsHandler implements Mapper<SeriesPodcastsEntity, SeriesPodcastsEntity> {
    public static final Object lock = new Object();
    public static SeriesPodcastsHandler instance;

    @Override
    public SeriesPodcastsEntity map(SeriesPodcastsEntity answer) {
        return answer;
    }
}
