package unnamed;

/** Who made a series, as the series screen's cover and caption show it; none gives null. */
public final class MaintainerTitleMapper implements Mapper<SeriesSummary, CoverInfo> {
    public static final Object lock = new Object();
    public static MaintainerTitleMapper instance;

    @Override
    public CoverInfo map(SeriesSummary row) {
        return row == null ? null : new CoverInfo(row.maintainerImageUrl, row.maintainerText);
    }
}
