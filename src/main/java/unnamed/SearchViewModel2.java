/*
 * Wires up the search screen's data sources and turns user input into network searches. The
 * constructor builds or reuses shared singletons (Retrofit search service, remote source, DAO
 * provider, repository), then exposes Room-backed lists of recent queries and top-level
 * categories. Query text, an enabled flag, a duration and selected categories feed the
 * searchAction mediator, whose refresh starts an episode search and a podcast search, saves the
 * query to history and sends an analytics event. Results reach episodeResults and podcastResults
 * through two callbacks, and hasFilters reports whether any duration or category filter is active.
 * The EpisodeDataProvider handlers all delegate to EpisodeDataProviderDefaults.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zallenia.data.network.retrofit.service.SearchService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SearchViewModel2 extends BaseViewModel implements EpisodeDataProvider {

    /**
     * Query text of the most recent dispatched search; refresh skips a query equal to it, so
     * changing only the duration or categories while the text stays the same does not start a new
     * search.
     */
    public String lastQuery;

    public final SearchRepository repository;

    public final SearchHistoryStore historyStore;

    public final SearchCacheStore cacheStore;

    public final PodcastRepository settingsStore;

    public LiveData<List<String>> searchSuggestions;

    public LiveData<List<SearchCategory>> categories;

    public MutableLiveEvent<String> query;

    public MutableLiveEvent<List<Episode2>> episodeResults;

    public MutableLiveEvent<List<PodcastModel2>> podcastResults;

    public ResultCallback2<List<Episode2>> episodeCallback;

    public ResultCallback2<List<PodcastModel2>> podcastCallback;

    /**
     * Gate for searching: it starts false and refresh treats a null value as false, so no request
     * is sent until something sets it true.
     */
    public MutableLiveEvent<Boolean> searchEnabled;

    /**
     * Selected duration filter; -1, the initial value, means none, and refresh sends null in its
     * place.
     */
    public MutableLiveEvent<Long> chosenDuration;

    public LiveData<Void> searchAction;

    /**
     * Categories whose ids are joined by AppHelper.join and sent with both searches; a null value
     * means no category filter.
     */
    public MutableLiveEvent<List<SearchCategory>> selectedCategories;

    public LiveData<Boolean> hasFilters;

    public boolean initialized;

    public ResultCallback3 resultCallback;

    /**
     * Order matters here: ensureComponent is called before getStore and the client fields are
     * read, and ensureDatabase before the DAOs are taken from the database.
     */
    public SearchViewModel2() {
        AppContainer appContainer = AppHelper.sharedInstance;
        AppSettings settings = appContainer.getSettings();
        RepositoryProvider repositoryProvider = appContainer.repositoryProvider;
        repositoryProvider.ensureComponent();
        Component component = repositoryProvider.getStore();
        RetrofitClient retrofitClient = repositoryProvider.component;
        // The Retrofit service is created once and cached on the shared client, so later
        // constructions reuse it.
        if (retrofitClient.searchService == null) {
            retrofitClient.searchService = retrofitClient.retrofit.create(SearchService.class);
        }
        SearchService searchService = retrofitClient.searchService;
        // The remote data source, DAO provider and repository are each built only while their
        // static instance is still null; after that every view model gets the same objects.
        if (SearchRemoteDataSource.instance == null) {
            synchronized (SearchRemoteDataSource.lock) {
                SearchRemoteDataSource.instance = new SearchRemoteDataSource(component, searchService);
            }
        }
        SearchRemoteDataSource remoteSource = SearchRemoteDataSource.instance;
        RepositoryFactory repositoryFactory = appContainer.repositoryFactory;
        repositoryFactory.ensureDatabase();
        SearchHistoryDao searchHistoryDao = repositoryFactory.database.searchQueryDao();
        CategoryDao categoryDao = repositoryFactory.database.categoryDao();
        if (DaoProvider.instance == null) {
            synchronized (DaoProvider.lock) {
                DaoProvider.instance =
                        new DaoProvider(searchHistoryDao, categoryDao);
            }
        }
        DaoProvider daoProvider = DaoProvider.instance;
        ChangeSink sessionRepository = repositoryFactory.getSessionRepository();
        RemovalSink profileRepository = repositoryFactory.getProfileRepository();
        if (SearchRepositoryImpl.instance == null) {
            synchronized (SearchRepositoryImpl.lock) {
                SearchRepositoryImpl.instance =
                        new SearchRepositoryImpl(settings, remoteSource, daoProvider,
                                sessionRepository, profileRepository);
            }
        }
        repository = SearchRepositoryImpl.instance;
        historyStore = AppHelper.sharedInstance.getHistoryStore();
        cacheStore = AppHelper.sharedInstance.getCacheStore();
        settingsStore = AppHelper.sharedInstance.getSettingsStore();
        // These casts assume the repository, DAO provider and DAOs are the concrete implementation
        // classes; any other implementation would throw ClassCastException here.
        SearchHistoryDaoImpl searchHistoryDao2 =
                (SearchHistoryDaoImpl) ((DaoProvider) ((SearchRepositoryImpl) repository).daoProvider).searchHistoryDao;
        Objects.requireNonNull(searchHistoryDao2);
        // One bind argument, the row limit; binding 100 below means suggestions are at most the
        // 100 most recently added distinct queries, newest first.
        RoomQuery acquire =
                RoomQuery.acquire("SELECT DISTINCT searchQuery FROM search_query ORDER BY addedDate DESC LIMIT ?", 1);
        acquire.bindLong(1, 100L);
        searchSuggestions = DataUtils.createLiveData(searchHistoryDao2.database.invalidationTracker.b(new String[]{"search_query"}, false, new SearchSuggestionsCallable(searchHistoryDao2, acquire)));
        SearchRepositoryImpl repositoryImpl = (SearchRepositoryImpl) repository;
        CategoryDaoImpl categoryDao2 =
                (CategoryDaoImpl) ((DaoProvider) repositoryImpl.daoProvider).categoryDao;
        Objects.requireNonNull(categoryDao2);
        RoomQuery roomQuery =
                RoomQuery.acquire("SELECT * FROM category WHERE parentId IS NULL ORDER BY type, title", 0);
        categories =
                repositoryImpl.observeOn(DataUtils.createLiveData(categoryDao2.database.invalidationTracker.b(new String[]{"category"}, false, new CategoryListCallable(categoryDao2, roomQuery))), IoExecutors.get());
        episodeResults = new MutableLiveEvent<>();
        episodeCallback = new ResultCallback2<List<Episode2>>() {
            @Override
            public void onResult(boolean z, List<Episode2> list, ApiError error) {
                List<Episode2> arrayList;
                MutableLiveEvent<List<Episode2>> mutableLiveData = SearchViewModel2.this.episodeResults;
                // When the result flag is false an empty list is posted instead of the returned
                // one, so observers see an empty list for an unsuccessful search and null only
                // while refresh has cleared results for a pending one.
                if (!z) {
                    arrayList = new ArrayList();
                } else {
                    arrayList = list;
                }
                mutableLiveData.postValue(arrayList);
            }

            @Override
            public void onFailure(ApiError error) {
                ResultCallbackDefaults.onError(this, error);
            }

            @Override
            public void onSuccess(List<Episode2> obj) {
                ResultCallbackDefaults.onSuccess(this, obj);
            }
        };
        podcastResults = new MutableLiveEvent<>();
        // Same pattern as the episode callback, publishing into podcastResults.
        podcastCallback = new ResultCallback2<List<PodcastModel2>>() {
            @Override
            public void onResult(boolean z, List<PodcastModel2> list, ApiError error) {
                List<PodcastModel2> arrayList;
                MutableLiveEvent<List<PodcastModel2>> mutableLiveData = SearchViewModel2.this.podcastResults;
                if (!z) {
                    arrayList = new ArrayList();
                } else {
                    arrayList = list;
                }
                mutableLiveData.postValue(arrayList);
            }

            @Override
            public void onFailure(ApiError error) {
                ResultCallbackDefaults.onError(this, error);
            }

            @Override
            public void onSuccess(List<PodcastModel2> obj) {
                ResultCallbackDefaults.onSuccess(this, obj);
            }
        };
        query = new MutableLiveEvent<>();
        searchEnabled = new MutableLiveEvent<>(false);
        chosenDuration = new MutableLiveEvent<>(-1L);
        selectedCategories = new MutableLiveEvent<>();
        // Derived flag with chosenDuration and selectedCategories as sources; refresh sets it from
        // their current values.
        hasFilters = new ListHost<Boolean>() {
            {
                addSource(chosenDuration, new DurationFilterObserver(this));
                addSource(selectedCategories, new CategoryFilterObserver(this));
            }

            public void refresh() {
                // Example: duration 600000 gives true; duration -1 with an empty category list
                // gives false; a null duration with one selected category gives true.
                setValue(chosenDuration.getValue() != null && chosenDuration.getValue() != -1 ||
                        !AppUtils.isEmptyCollection(selectedCategories.getValue()));
            }
        };
        searchAction = new ListHost<Void>() {
            {
                // Query, duration and categories are wrapped by DataUtils.createLiveData before
                // being added as sources, while searchEnabled is added directly.
                addSource(DataUtils.createLiveData(query), new QueryChangeObserver(this));
                addSource(searchEnabled, new SearchEnabledObserver(this));
                addSource(DataUtils.createLiveData(chosenDuration), new DurationChangeObserver(this));
                addSource(DataUtils.createLiveData(selectedCategories), new CategoryChangeObserver(this));
            }

            @SuppressWarnings("unchecked")
            public void refresh() {
                // Reads the current value of all four inputs rather than only the one that
                // changed, so the outcome depends on the whole state at this moment.
                String query2 = query.getValue();
                Boolean value = searchEnabled.getValue();
                if (value == null) {
                    value = false;
                }
                // Example: query "jazz" with searchEnabled true and lastQuery null starts a
                // search; a second call with "jazz" does nothing, and an empty query or
                // searchEnabled false never searches.
                if (!AppUtils.isEmptyText(query2) && !Objects.equals(lastQuery, query2) && value) {
                    // Recorded before the requests are built, so a refresh that runs while they
                    // are being set up already sees this query as handled.
                    lastQuery = query2;
                    // Results are reset to null so observers can tell a search is pending; the
                    // callbacks later post a list, empty if unsuccessful.
                    episodeResults.setValue(null);
                    podcastResults.setValue(null);
                    // Collects the id of each selected category; a null selection gives an empty
                    // list, which is then joined separately for each request.
                    ArrayList<String> arrayList = new ArrayList<String>() {
                        {
                            if (selectedCategories.getValue() != null) {
                                Iterator<SearchCategory> it = selectedCategories.getValue().iterator();
                                while (it.hasNext()) {
                                    add(it.next().id);
                                }
                            }
                        }
                    };
                    Long value2 = chosenDuration.getValue();
                    // Both null and the -1 sentinel map to null so no duration filter is sent; a
                    // value such as 600000 is passed through unchanged.
                    Long duration = value2 != null && value2 != -1 ? value2 : null;

                    // Episodes search
                    SearchRepositoryImpl episodesRepository = (SearchRepositoryImpl) repository;
                    ResultCallbackAdapter episodesAdapter = new ResultCallbackAdapter<>(episodeCallback);
                    EpisodeSearchCallback episodeSearchCallback =
                            new EpisodeSearchCallback(episodesRepository, episodesRepository, episodesAdapter, EpisodeListMapper.get());
                    SearchRemoteDataSource episodesSource = (SearchRemoteDataSource) episodesRepository.remoteDataSource;
                    String episodeCategoryIds = AppHelper.join(arrayList);
                    // Only the episode search takes the duration filter; the podcast search below
                    // sends just the query and category ids.
                    CallRunner.enqueue(episodesSource.searchService.getEpisodes(query2, episodeCategoryIds, duration, null),
                            episodeSearchCallback, EpisodeSearchResponseHandler.get());

                    // Podcasts search
                    SearchRepositoryImpl podcastsRepository = (SearchRepositoryImpl) repository;
                    ResultCallbackAdapter podcastsAdapter = new ResultCallbackAdapter<>(podcastCallback);
                    PodcastSearchCallback podcastSearchCallback =
                            new PodcastSearchCallback(podcastsRepository, podcastsRepository, podcastsAdapter, PodcastListMapper.get());
                    SearchRemoteDataSource podcastsSource = (SearchRemoteDataSource) podcastsRepository.remoteDataSource;
                    String podcastCategoryIds = AppHelper.join(arrayList);
                    CallRunner.enqueue(podcastsSource.searchService.getPodcasts(query2, podcastCategoryIds),
                            podcastSearchCallback, PodcastSearchResponseHandler.get());

                    // Store the query in the search history
                    SearchRepositoryImpl historyRepository = (SearchRepositoryImpl) repository;
                    if (!AppUtils.isEmptyText(query2)) {
                        DaoProvider queryDaoProvider = (DaoProvider) historyRepository.daoProvider;
                        BackgroundTasks.execute(new SaveQueryTask(queryDaoProvider, query2));
                    }

                    // The search_request event records the query and the chosen duration, with
                    // null when no duration filter is set.
                    AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder("search_request");
                    Analytics.addProperty(query2, false, analyticsEventBuilder.properties, "query");
                    Long value3 = value2 != null && value2 != -1 ? value2 : null;
                    java.util.Map<String, AnalyticsChoice> analyticsProperties = analyticsEventBuilder.properties;
                    analyticsProperties.put("chosen_duration_ms", new AnalyticsChoice(value3, false));
                    analyticsEventBuilder.send();
                }
            }
        };
        initialized = false;
    }

    /**
     * resultCallback is not set in the constructor, so this returns whatever was last assigned to
     * the public field, or null.
     */
    @Override
    public ResultCallback3 getResultCallback() {
        return resultCallback;
    }

    @Override
    public SearchHistoryStore getHistoryStore() {
        return historyStore;
    }

    @Override
    public PodcastRepository getSettingsStore() {
        return settingsStore;
    }

    /**
     * Every EpisodeDataProvider handler below forwards to the matching EpisodeDataProviderDefaults
     * method with this view model as the first argument.
     */
    @Override
    public void onQueryClicked(String str) {
        EpisodeDataProviderDefaults.onQueryClicked(this, str);
    }

    @Override
    public void onSuggestionClicked(String str) {
        EpisodeDataProviderDefaults.onSuggestionClicked(this, str);
    }

    @Override
    public void onCategoryClicked(String str) {
        EpisodeDataProviderDefaults.onCategoryClicked(this, str);
    }

    @Override
    public void onEpisodeClicked(Context context, String str) {
        EpisodeDataProviderDefaults.onEpisodeClicked(this, context, str);
    }

    @Override
    public void onPodcastClicked(Context context, String str) {
        EpisodeDataProviderDefaults.onPodcastClicked(this, context, str);
    }

    @Override
    public void onSearchSubmitted(String str) {
        EpisodeDataProviderDefaults.onSearchSubmitted(this, str);
    }

    @Override
    public void onFilterChanged(String str) {
        EpisodeDataProviderDefaults.onFilterChanged(this, str);
    }

    @Override
    public void onCategorySelected(String str) {
        EpisodeDataProviderDefaults.onCategorySelected(this, str);
    }

    @Override
    public void onDurationSelected(String str) {
        EpisodeDataProviderDefaults.onDurationSelected(this, str);
    }

    @Override
    public void onHistoryCleared(String str) {
        EpisodeDataProviderDefaults.onHistoryCleared(this, str);
    }

    @Override
    public void onShareClicked(Context context, String str) {
        EpisodeDataProviderDefaults.onShareClicked(this, context, str);
    }
}
