package unnamed;

/**
 * A row of series_personal_data: the listener's own data on a series. It is the SeriesData model
 * with only the personal fields filled in.
 */
public class SeriesPersonalData extends SeriesData {
    public SeriesPersonalData(String seriesId, long listenedDuration, String lastEpisodeId, boolean isSaved,
            long savedDateTime) {
        super(seriesId, null, null, false, false, 0L, null, listenedDuration, lastEpisodeId, isSaved, savedDateTime,
                null, null);
    }
}
