package unnamed;

import java.util.List;

/**
 * The DAO of the ordered lists (player recommendations, playback queue, liked episodes, personal
 * and rich-audio podcasts, compilation and series contents); l is insertRichAudioPodcasts.
 */
public interface PlayerContentDao {
    void insertRichAudioPodcasts(List<RichAudioPodcast> podcasts);

    default void l(List<RichAudioPodcast> podcasts) {
        insertRichAudioPodcasts(podcasts);
    }
}
