package unnamed;

/** The liked page's list: the listener's liked episodes, paged from the server into the database. */
public class LikedEpisodesViewModel extends BaseViewModel implements EpisodeDataProvider {
    public final Paginator<Episode2> loader;
    /** The same list, under the name the load-more listener reads it by. */
    public final Paginator<Episode2> pager;

    public LikedEpisodesViewModel() {
        loader = AppHelper.sharedInstance.getLibraryPagers().likedEpisodesPaginator;
        pager = loader;
        loader.register();
    }
}
