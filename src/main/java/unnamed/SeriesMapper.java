package unnamed;

/**
 * series_view rows are read into {@link ChangeResult}, the model the series screens show, with a
 * premium series locked; this mapper unlocks it when the listener's entitlements are active (a
 * missing row stays null).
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
        AppContainer container = AppHelper.sharedInstance;
        if (row == null || !row.locked || container == null || !container.getAppSettings().getEntitlements().isActive()) {
            return row;
        }
        return new ChangeResult(row.id, row.title, row.imageUrl, row.description, row.link, row.duration,
                row.listenedDuration, row.premium, false, row.isSaved, row.episodes, row.podcastsTitle,
                row.thesesTitle, row.maintainerTitle);
    }
}
