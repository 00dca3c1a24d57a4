/*
 * Lazily created singleton that turns current-episode entities into CurrentEpisode objects, either
 * one at a time or for a whole list.
 */
package unnamed;

import java.util.List;

/**
 * Converts stored current-episode entities into their model objects.
 */
public class EntityMapper implements Converter<CurrentEpisode, CurrentEpisodeEntity> {

    public static volatile EntityMapper instance;
    public static final Object lock = new Object();

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built
     * instance, and the second check under the lock stops two threads from each creating one.
     */
    public static EntityMapper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new EntityMapper();
                }
            }
        }
        return instance;
    }

    @Override
    public CurrentEpisode convert(CurrentEpisodeEntity currentEpisodeRoomEntity) {
        // Copies the id, episode, series, user, position and update time into the model's
        // constructor, one field each.
        return new CurrentEpisode(
                currentEpisodeRoomEntity.id,
                currentEpisodeRoomEntity.episodeId,
                currentEpisodeRoomEntity.seriesId,
                currentEpisodeRoomEntity.userId,
                currentEpisodeRoomEntity.position,
                currentEpisodeRoomEntity.updatedAt
        );
    }

    @Override
    public List<CurrentEpisode> convertAll(List<CurrentEpisodeEntity> list) {
        // The list form hands this mapper to ConverterUtils.convertList as the converter.
        return ConverterUtils.convertList(this, list);
    }
}
