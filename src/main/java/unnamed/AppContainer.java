package unnamed;

import com.zallenia.data.network.retrofit.service.PendingWorkService;
import com.zallenia.data.network.retrofit.service.PodcastService;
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

    private UserRepository userRepository;
    private PodcastRepositoryImpl podcastRepository;
    private DataContext dataContext;

    public AppContainer(AppModule appModule, RepositoryFactory repositoryFactory,
                        RepositoryProvider repositoryProvider, TrackerHolder trackerHolder) {
        this.appModule = appModule;
        this.repositoryFactory = repositoryFactory;
        this.repositoryProvider = repositoryProvider;
        this.trackerHolder = trackerHolder;
        this.database = new DatabaseModule(appModule.context);
        this.network = new NetworkModule(repositoryProvider);
    }

    /** The signed-in session, account, tokens and entitlements. */
    public synchronized UserRepository getUserRepository() {
        if (userRepository == null) {
            if (UserRepository.instance == null) {
                synchronized (UserRepository.lock) {
                    AppContext context = new AppContext(appModule.context);
                    if (SharedStateHolder.instance == null) {
                        SharedStateHolder.instance = new SharedStateHolder(context, context);
                    }
                    RetrofitClient client = network.getClient();
                    if (client.serviceService == null) {
                        client.serviceService = client.retrofit.create(ServiceService.class);
                    }
                    UserApi api = new UserApi(repositoryProvider.getStore(), client.serviceService);
                    database.initialize();
                    UserRepository.instance = new UserRepository(SharedStateHolder.instance, api,
                            new DatabaseHolder(database.appDatabase));
                    // Tokens the client refreshes are stored where the repository reads them.
                    client.sessionCallback = new SessionManager.CallbackImpl(SharedStateHolder.instance);
                }
            }
            userRepository = UserRepository.instance;
        }
        return userRepository;
    }

    /** The app settings (tokens, account) the repositories read: the user repository. */
    public AppSettings getAppSettings() {
        return getUserRepository();
    }

    public AppSettings getSettings() {
        return getAppSettings();
    }

    /** Where a new Firebase token goes: a HandlerConfig over the user repository. */
    public HandlerConfig getTokenHandler() {
        return new HandlerConfig(getUserRepository());
    }

    /** Podcasts: the feed's personal podcasts, a podcast's details. */
    public synchronized PodcastRepository getPodcastRepository() {
        if (podcastRepository == null) {
            database.initialize();
            RetrofitClient client = network.getClient();
            if (client.podcastService == null) {
                client.podcastService = client.retrofit.create(PodcastService.class);
            }
            podcastRepository = new PodcastRepositoryImpl(getAppSettings(), new AppDatabaseImpl(database.appDatabase),
                    new ApiProviderImpl(client.podcastService), repositoryFactory.getProfileRepository());
        }
        return podcastRepository;
    }

    /** The pending-work workers' store of pending actions and their server. */
    public synchronized DataHolder getDataHolder() {
        if (dataContext == null) {
            database.initialize();
            RetrofitClient client = network.getClient();
            if (client.pendingWorkService == null) {
                client.pendingWorkService = client.retrofit.create(PendingWorkService.class);
            }
            dataContext = new DataContext(new ItemStore(database.appDatabase),
                    new RemoteRepository(client.pendingWorkService));
        }
        return dataContext;
    }
}
