package unnamed;

/**
 * series_view rows are read straight into {@link ChangeResult}, the model the series screens show;
 * this mapper hands them on (a missing row stays null).
 */
public final class SeriesMapper implements Mapper<ChangeResult, ChangeResult> {
    private static final SeriesMapper INSTANCE = new SeriesMapper();

    public static SeriesMapper get() {
        return INSTANCE;
    }

    public static SeriesMapper getInstance() {
        return INSTANCE;
    }

    @Override
    public ChangeResult map(ChangeResult row) {
        return row;
    }
}
