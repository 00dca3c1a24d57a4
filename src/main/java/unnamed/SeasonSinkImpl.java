package unnamed;

/** Where DiscoverInsertTask stores a Discover block's season (DatabaseHolder.seasonSink). */
public interface SeasonSinkImpl {
    void insertSeason(SeasonRow row);
}
