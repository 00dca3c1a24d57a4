package unnamed;

/** Turns GET series/{id}/theses into the series_theses row (the theses as a JSON list). */
public final class SeriesThesesHandler implements Mapper<SeriesThesisEntity, SeriesThesis> {
    public static final Object lock = new Object();
    public static SeriesThesesHandler instance;

    @Override
    public SeriesThesis map(SeriesThesisEntity answer) {
        return new SeriesThesis(answer.seriesId, answer.title, ContentRepositoryImpl.thesesText(answer.thesesTitles));
    }
}
