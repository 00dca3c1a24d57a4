package unnamed;

import com.zallenia.data.network.retrofit.service.EpisodeService;
import com.zallenia.data.network.retrofit.service.LibraryService;
import com.zallenia.data.network.retrofit.service.LoginService;
import com.zallenia.data.network.retrofit.service.PendingWorkService;
import com.zallenia.data.network.retrofit.service.PodcastService;
import com.zallenia.data.network.retrofit.service.SeriesService;
import com.zallenia.data.network.retrofit.service.ServiceService;

/**
 * The app's object graph, made once at start (AppHelper.sharedInstance): the database, the HTTP
 * client and the repositories every screen and worker reaches through it. Each repository is
 * made on first request and shared afterwards.
 */
public class AppContainer {
    public final AppModule appModule;
    public final RepositoryFactory repositoryFactory;
    public final RepositoryProvider repositoryProvider;
    public final TrackerHolder trackerHolder;
    public final DatabaseModule database;
    public final NetworkModule network;

    private PodcastRepositoryImpl podcastRepository;
    private PendingWorkRepositoryImpl dataContext;
    private SavedStore savedStore;
    private EpisodeRepositoryImpl episodeRepository;
    private PlayQueue playQueue;
    private ContentRepositoryImpl contentRepository;

    public AppContainer(AppModule appModule, RepositoryFactory repositoryFactory,
                        RepositoryProvider repositoryProvider, TrackerHolder trackerHolder) {
        this.appModule = appModule;
        this.repositoryFactory = repositoryFactory;
        this.repositoryProvider = repositoryProvider;
        this.trackerHolder = trackerHolder;
        this.database = new DatabaseModule(appModule.context);
        this.network = new NetworkModule(repositoryProvider);
    }

    /** Podcasts: the feed's personal podcasts, a podcast's details. */
    public synchronized PodcastRepository getPodcastRepository() {
        if (podcastRepository == null) {
            database.initialize();
            RetrofitClient client = network.getClient();
            if (client.podcastService == null) {
                client.podcastService = client.retrofit.create(PodcastService.class);
            }
            podcastRepository = new PodcastRepositoryImpl(null, new AppDatabaseImpl(database.appDatabase),
                    new ApiProviderImpl(client.podcastService), repositoryFactory.getProfileRepository());
        }
        return podcastRepository;
    }

    /**
     * Series: the series itself, its podcasts, theses and maker, read live from the database and
     * fetched from the server into it (the series screen, the covers, onboarding).
     */
    public synchronized ContentRepositoryImpl getContentRepository() {
        if (contentRepository == null) {
            database.initialize();
            RetrofitClient client = network.getClient();
            if (client.seriesService == null) {
                client.seriesService = client.retrofit.create(SeriesService.class);
            }
            ContentApi contentApi = client.retrofit.create(ContentApi.class);
            Component session = repositoryProvider.getStore();
            // The premium repository is not read by the series methods.
            contentRepository = new ContentRepositoryImpl(null, new SeriesApiImpl(session, client.seriesService),
                    new AppDatabaseImpl(database.appDatabase), repositoryFactory.getSessionRepository(),
                    repositoryFactory.getProfileRepository(), null,
                    (SyncTarget) repositoryFactory.getSubscriptionRepository(), new RemoteDataSourceImpl(contentApi),
                    session);
        }
        return contentRepository;
    }

    /** The series screen's series saves: recorded on the device until the server has them. */
    public synchronized SavedStore getSavedStore() {
        if (savedStore == null) {
            database.initialize();
            savedStore = new SavedStore(new LocalSavedSeries(new PendingActionDaoImpl(database.appDatabase)));
        }
        return savedStore;
    }

    /** The series screen's episode actions: the episode repository (likes, queue, played). */
    public CacheRepository getCacheRepository() {
        return (CacheRepository) getEpisodeRepository();
    }

    /** The search screen's past queries. */
    public SearchHistoryStore getHistoryStore() {
        database.initialize();
        return new SearchHistoryStore(database.appDatabase);
    }

    /** The device's cache store (the anonymous listener's id) as the search and bookmark screens hold it. */
    public SearchCacheStore getCacheStore() {
        return new SearchCacheStore(new StorePreferences(
                appModule.context.getSharedPreferences("cache_store", android.content.Context.MODE_PRIVATE)));
    }

    /** The bookmark list model's data store (its own bookmark paginator). */
    public DataStore getDataStore() {
        return new DataStoreImpl(new Paginator<BookmarkItem>());
    }

    /** The bookmark list model's preference file. */
    public PrefStore getPrefStore() {
        return new PrefStore(new StorePreferences(
                appModule.context.getSharedPreferences("pref_store", android.content.Context.MODE_PRIVATE)));
    }

    /** Where a bookmark list's removals go: the bookmarks page's store over the theme DAO. */
    public SyncStore getSyncStore() {
        return new BookmarkStore(((ThemeDataStore) getLibraryPagers().themeStore).themeDao);
    }

    /** The older search model's episode catalog and settings. */
    public CatalogRepository getCatalogRepository() {
        return new CatalogRepository();
    }

    public SettingsRepository getSettingsRepository() {
        return new SettingsRepository();
    }

    /** The podcasts the search screen's results open: the podcast repository. */
    public PodcastRepository getSettingsStore() {
        return getPodcastRepository();
    }

    /** Opens the app's screens (the compilation screen's links). */
    public Navigator getNavigator() {
        return new Navigator(appModule.context.getPackageName());
    }

    /** The podcasts the compilation screen's rows act on: the podcast repository. */
    public PodcastRepository getPlayer() {
        return getPodcastRepository();
    }

    /** The bookmark worker's name for {@link #getDataHolder()}. */
    public PendingWorkRepository getPendingWorkRepository() {
        return getDataHolder();
    }

    /** The pending-work workers' store of pending actions and their server. */
    public synchronized PendingWorkRepositoryImpl getDataHolder() {
        if (dataContext == null) {
            database.initialize();
            RetrofitClient client = network.getClient();
            if (client.pendingWorkService == null) {
                client.pendingWorkService = client.retrofit.create(PendingWorkService.class);
            }
            dataContext = new PendingWorkRepositoryImpl(new ItemStore(database.appDatabase),
                    new PendingWorkRemoteSource(client.pendingWorkService));
        }
        return dataContext;
    }

    private EpisodeService episodeService() {
        RetrofitClient client = network.getClient();
        if (client.episodeService == null) {
            client.episodeService = client.retrofit.create(EpisodeService.class);
        }
        return client.episodeService;
    }

    /** Episodes' personal state: likes (replayed by a worker), played, queued. */
    public synchronized EpisodeRepository getEpisodeRepository() {
        if (episodeRepository == null) {
            database.initialize();
            episodeRepository = new EpisodeRepositoryImpl(database.appDatabase,
                    new EpisodeRemoteSourceImpl(episodeService()));
        }
        return episodeRepository;
    }

    /** The listener's episodes as the player and the feed use them. */
    public synchronized CacheProvider getCacheProvider() {
        if (playQueue == null) {
            database.initialize();
            playQueue = new PlayQueue(repositoryFactory.getSessionRepository(), database.appDatabase, episodeService());
        }
        return playQueue;
    }

    public CacheProvider getEpisodeStore() {
        return getCacheProvider();
    }

    /**
     * The signed-in user's store (tokens, account, entitlements, Firebase token), made once: its
     * session feeds the HTTP client's auth headers and refreshed tokens are saved back through
     * the session manager.
     */
    public UserRepository getUserRepository() {
        if (UserRepository.instance == null) {
            synchronized (UserRepository.lock) {
                if (UserRepository.instance == null) {
                    database.initialize();
                    AppContext context = new AppContext(appModule.context);
                    SessionManager sessionManager = new SessionManager(context, context);
                    RetrofitClient client = network.getClient();
                    client.sessionCallback = new SessionManager.CallbackImpl(sessionManager);
                    if (client.serviceService == null) {
                        client.serviceService = client.retrofit.create(ServiceService.class);
                    }
                    UserApi api = new UserApi(repositoryProvider.getStore(), client.serviceService);
                    UserRepository.instance = new UserRepository(sessionManager, api,
                            new DatabaseHolder(database.appDatabase));
                }
            }
        }
        return UserRepository.instance;
    }

    /** The user repository as the screens read settings and tokens from it. */
    public AppSettings getAppSettings() {
        return getUserRepository();
    }

    public AppSettings getSettings() {
        return getUserRepository();
    }

    /** The user repository behind the FCM token handler (onNewToken saves through it). */
    public HandlerConfig getTokenHandler() {
        return new HandlerConfig(getUserRepository());
    }

    /** The library pages' lists (liked, bookmarks, saved series, history), made once. */
    public LibraryPagers getLibraryPagers() {
        synchronized (LibraryPagers.instanceLock) {
            if (LibraryPagers.sInstance == null) {
                database.initialize();
                RetrofitClient client = network.getClient();
                if (client.libraryService == null) {
                    client.libraryService = client.retrofit.create(LibraryService.class);
                }
                com.zallenia.data.database.room.RoomDatabase db = database.appDatabase;
                LibraryPagers.sInstance = new LibraryPagers(getAppSettings(), new LibraryApiImpl(client.libraryService),
                        new EpisodeDataStore(db, db.episodeDao(), new LikedEpisodeDao(db)), new PodcastDataStore(db),
                        new ThemeDataStore(db.themeDao()), new SeriesDataStore(db, db.seriesDao()));
            }
            return LibraryPagers.sInstance;
        }
    }

    /** Ends the listener's session: the sign-in service and the stored tokens. */
    public AuthManager getAuthManager() {
        RetrofitClient client = network.getClient();
        if (client.loginService == null) {
            client.loginService = client.retrofit.create(LoginService.class);
        }
        return new AuthManager(new AuthServiceImpl(client.loginService), getAppSettings());
    }
}
