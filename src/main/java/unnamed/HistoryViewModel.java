package unnamed;

/** The history page's list: the episodes the listener listened to, newest first. */
public class HistoryViewModel extends BaseViewModel implements EpisodeDataProvider {
    public final Paginator<Episode2> loader;

    public HistoryViewModel() {
        loader = AppHelper.sharedInstance.getLibraryPagers().historyPaginator;
        loader.register();
    }
}
