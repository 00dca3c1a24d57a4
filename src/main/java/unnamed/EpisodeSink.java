package unnamed;

/** Stores episodes (their rows and the listener's data on them) as the episode DAO does. */
public interface EpisodeSink {
    void emit(ListResult<EpisodeRoomEntity, EpisodePersonalData> episodes);
}
