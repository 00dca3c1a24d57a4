package unnamed;

import java.util.List;

/** Turns the server's personal podcasts into the podcast rows the feed stores. */
public final class PersonalPodcastConverter implements Executor2<List<PodcastEntity>, List<PodcastData>> {
    private static final PersonalPodcastConverter INSTANCE = new PersonalPodcastConverter();

    public static PersonalPodcastConverter getInstance() {
        return INSTANCE;
    }

    @Override
    public List<PodcastData> map(List<PodcastEntity> podcasts) {
        return PodcastDataMapper.getInstance().mapAll(podcasts);
    }
}
