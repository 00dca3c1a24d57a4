package unnamed;

/** Makes the series screen's SeriesViewModel for the series id the screen was opened with. */
public class SeriesKey implements Arguments {
    public final String seriesId;

    public SeriesKey(String seriesId) {
        this.seriesId = seriesId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends CloseableStore> T create(Class<T> modelClass) {
        return (T) new SeriesViewModel(seriesId);
    }
}
