package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns episodes (EpisodeData) into what the episode DAO stores: the episode rows (first) and the
 * listener's data on them (second).
 */
public class ImageConverter {
    private static final ImageConverter INSTANCE = new ImageConverter();

    public static ImageConverter getInstance() {
        return INSTANCE;
    }

    public ListResult<EpisodeRoomEntity, EpisodePersonalData> convert(List<EpisodeData> episodes) {
        List<EpisodeRoomEntity> rows = new ArrayList<>(episodes.size());
        List<EpisodePersonalData> personal = new ArrayList<>(episodes.size());
        for (EpisodeData e : episodes) {
            rows.add(new EpisodeRoomEntity(e.id, e.title, e.imageUrl, e.audioUrl, e.episodeNumber, e.seasonNumber,
                    e.duration, e.publicationDate, e.podcastId, e.commentsCount, e.likesCount, e.listenersCount,
                    e.link, e.sharesCount, e.isExplicit, e.isExclusive, e.isPremium, e.isRichAudio));
            // an episode the server sent without a listening time was not listened to here
            personal.add(new EpisodePersonalData(e.id, e.playbackSpeed,
                    e.listenedDateTime > 0 ? e.listenedDateTime : EpisodeResponseMapper.NOT_LISTENED, e.lastPlayPosition,
                    e.isLiked, e.isCommented));
        }
        return new ListResult<>(rows, personal);
    }

    public ListResult<EpisodeRoomEntity, EpisodePersonalData> convert(EpisodeData episode) {
        return convert(Collections.singletonList(episode));
    }

    public ListResult<EpisodeRoomEntity, EpisodePersonalData> convertOne(EpisodeData episode) {
        return convert(Collections.singletonList(episode));
    }
}
