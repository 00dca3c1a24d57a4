package unnamed;

/** The saved series page's list: the series the listener saved, paged from the server into the database. */
public class SavedSeriesViewModel extends BaseViewModel {
    public final Paginator<ChangeResult> loader;

    public SavedSeriesViewModel() {
        loader = AppHelper.sharedInstance.getLibraryPagers().seriesPaginator;
        loader.register();
    }
}
