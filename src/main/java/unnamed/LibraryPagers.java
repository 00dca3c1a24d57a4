/*
 * Bundles the library API and the four local stores that the library paginators share. It creates
 * one paginator each for bookmarks, liked episodes, history and saved series, and passes this
 * object to every one.
 */
package unnamed;

public class LibraryPagers extends HandlerConfig implements LibraryDataSource {
    public static LibraryPagers sInstance;
    public static final Object instanceLock = new Object();

    public final LibraryApi apiHolder;
    /**
     * The paginators and their callbacks cast podcastStore to EpisodeDataStore and episodeStore to
     * PodcastDataStore.
     */
    public final ChangeSink podcastStore;
    public final RemovalSink episodeStore;
    public final ThemeStore themeStore;
    public final SeriesStore seriesStore;

    /**
     * These initializers run after super(settings) but before the constructor body, so the store
     * fields are still null while each paginator is built. The paginator constructors shown only
     * keep the reference and read the stores later.
     */
    public final Paginator<Bookmark> bookmarksPaginator = new BookmarksPaginator(this);
    public final Paginator<Episode2> likedEpisodesPaginator = new LikedEpisodesPaginator(this);
    public final Paginator<Episode2> historyPaginator = new HistoryPaginator(this);
    public final Paginator<ChangeResult> seriesPaginator = new SeriesPaginator(this);

    public LibraryPagers(AppSettings settings, LibraryApi apiHolder, ChangeSink podcastStore, RemovalSink episodeStore, ThemeStore themeStore, SeriesStore seriesStore) {
        super(settings);
        this.apiHolder = apiHolder;
        this.podcastStore = podcastStore;
        this.episodeStore = episodeStore;
        this.themeStore = themeStore;
        this.seriesStore = seriesStore;
    }
}
