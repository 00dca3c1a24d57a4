package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns podcasts (PodcastData) into what the podcast DAO stores: the podcast rows and the
 * listener's data on them (playback speed, subscription).
 */
public class TagConverter {
    private static final TagConverter INSTANCE = new TagConverter();

    public static TagConverter getInstance() {
        return INSTANCE;
    }

    /** getInstance. */
    public static TagConverter e() {
        return INSTANCE;
    }

    public ListResult<TagEntry, PodcastPersonalData> convert(List<PodcastData> podcasts) {
        List<TagEntry> rows = new ArrayList<>(podcasts.size());
        List<PodcastPersonalData> personal = new ArrayList<>(podcasts.size());
        for (PodcastData p : podcasts) {
            rows.add(new TagEntry(p.id, p.title, p.description, p.imageUrl, p.isExclusive, p.isRichAudio,
                    p.hasNewEpisode, p.link, p.creationDate, p.seasonsCount, p.episodesCount, p.subscriptionsCount));
            personal.add(new PodcastPersonalData(p.id, p.playbackSpeed, p.isSubscribed));
        }
        return new ListResult<>(rows, personal);
    }

    public ListResult<TagEntry, PodcastPersonalData> convertOne(PodcastData podcast) {
        return convert(Collections.singletonList(podcast));
    }

    /** The podcasts of a list of rich-audio entries, as the podcast DAO writes them. */
    public PodcastPersonalDataUpdate<TagEntry, PodcastPersonalData> a(List<TagType> entries) {
        List<PodcastData> podcasts = new ArrayList<>(entries.size());
        for (TagType entry : entries) {
            podcasts.add(entry.b);
        }
        ListResult<TagEntry, PodcastPersonalData> result = convert(podcasts);
        return new PodcastPersonalDataUpdate<>(result.first, result.second);
    }
}
