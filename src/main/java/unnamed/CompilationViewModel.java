/*
 * Builds the data stack for one compilation and exposes it to the screen as three Room-backed
 * LiveData streams: the compilation row, its podcasts in stored position order, and its episodes
 * newest first. The constructor wires shared singletons (a Retrofit service, a remote source, a
 * local source over two DAOs, and the repository) and then starts a remote load right away.
 * Request outcomes reach the UI through `callback`, which writes into the inherited `requestError`
 * and `requestCompleted` values. Episode and podcast actions are handed to
 * `EpisodeDataProviderDefaults` with this object as the provider, so they rely on `getNavigator`,
 * `getPlayer` and `getCallback`.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zallenia.data.network.retrofit.service.CompilationService;

import java.util.List;

/**
 * 컴필레이션을 처리하기 위한 뷰 모델
 * 
 */
public class CompilationViewModel extends BaseViewModel implements EpisodeDataProvider {
	/**
	 * Bound into all three local queries and into the remote request. A null id binds SQL NULL,
	 * and `= NULL` matches no row, so every stream stays empty.
	 */
	public final String compilationId;
	/**
	 * Declared as the interface, but the constructor always stores
	 * `CompilationRepository.instance`, which is why the casts to `CompilationRepository`
	 * elsewhere in this class hold.
	 */
	public final CompilationDataSource repository;
	public final Navigator navigator;
	public final PodcastRepository player;
	/**
	 * The three LiveData fields re-run their query whenever Room's invalidation tracker reports a
	 * change to the tables each one names.
	 */
	public final LiveData<Compilation> compilation;
	public final LiveData<List<PodcastModel2>> compilationPodcasts;
	public final LiveData<List<Episode2>> compilationEpisodes;
	public final ResultCallback3 callback;
	
	////////////////////////////////////////////////////////////////////
	//
	//	생성자
	//
	////////////////////////////////////////////////////////////////////

	/**
	 * 생성자
	 * @param compilationId 대상 컴필레이션 아이디
	 */
	public CompilationViewModel(String compilationId) {
		// The dependencies come from the app-wide container rather than from constructor
		// arguments, so a single id is enough to build the view model.
		AppContainer container = AppHelper.sharedInstance;
		UserRepository userRepository = container.getUserRepository();
		NetworkModule network = container.network;
		network.initialize();
		retrofit2.Retrofit apiClient = network.getApiClient();
		ServiceProvider services = network.services;
		// The Retrofit service is created on first use and cached on the shared provider, so later
		// view models reuse the same service object.
		if (services.compilationService == null) {
			services.compilationService = services.serviceFactory.create(CompilationService.class);
		}
		CompilationService compilationService = services.compilationService;
		// The remote source is created only while no instance exists, so it keeps the `apiClient`
		// and service from the first construction.
		if (CompilationRemoteSourceImpl.instance == null) {
			synchronized (CompilationRemoteSourceImpl.lock) {
				CompilationRemoteSourceImpl.instance = new CompilationRemoteSourceImpl(apiClient, compilationService);
			}
		}
		CompilationRemoteSourceImpl remoteSource = CompilationRemoteSourceImpl.instance;
		DatabaseModule database = container.database;
		database.initialize();
		CompilationDao compilationDao = database.appDatabase.compilationDao();
		CompilationItemDao compilationItemDao = database.appDatabase.playerRecommendationDao();
		// The local source is cached in the same way and keeps the DAOs taken from the database on
		// first construction.
		if (CompilationLocalSource.instance == null) {
			synchronized (CompilationLocalSource.lock) {
				CompilationLocalSource.instance = new CompilationLocalSource(compilationDao, compilationItemDao);
			}
		}
		CompilationLocalSource localSource = CompilationLocalSource.instance;
		PodcastLocalDataSource podcastSource = container.database.getPodcastLocalDataSource();
		EpisodeLocalDataSource episodeSource = container.database.getEpisodeLocalDataSource();
		// The repository singleton holds whichever user repository and sources existed when it was
		// first built.
		if (CompilationRepository.instance == null) {
			synchronized (CompilationRepository.lock) {
				CompilationRepository.instance = new CompilationRepository(userRepository, remoteSource, localSource, podcastSource, episodeSource);
			}
		}
		this.repository = CompilationRepository.instance;
		this.navigator = AppHelper.sharedInstance.getNavigator();
		this.player = AppHelper.sharedInstance.getPlayer();
		// Failures are stored in `requestError` and successes set `requestCompleted` to true.
		// `onResult` is routed to the shared default, which chooses between these two methods.
		this.callback = new ResultCallback3() {
			@Override
			public void onFailure(ApiError reason) {
				CompilationViewModel.this.requestError.setValue(reason);
			}

			@Override
			public void onSuccess() {
				CompilationViewModel.this.requestCompleted.setValue(Boolean.TRUE);
			}

			@Override
			public void onResult(boolean success, ApiError error) {
				ResultCallbackDefaults.onResult(this, success, error);
			}
		};
		this.compilationId = compilationId;

		// 컴필레이션 정보
		CompilationRepository compilationRepository = (CompilationRepository) this.repository;
		// The queries are built directly on the DAO implementation and its database, reached
		// through the repository's local source, instead of through a DAO query method.
		CompilationDaoImpl compilationQueries = (CompilationDaoImpl) ((CompilationLocalSource) compilationRepository.localSource).compilationDao;
		// The second argument reserves one bind slot, which matches the single `?` in the SQL.
		RoomSQLiteQuery compilationQuery = RoomSQLiteQuery.acquire("SELECT * FROM compilation AS c WHERE c.id = ?", 1);
		if (compilationId == null) {
			compilationQuery.bindNull(1);
		} else {
			compilationQuery.bindString(1, compilationId);
		}
		// The stream is invalidated only by the `compilation` table. The `false` argument runs the
		// callable outside a transaction.
		LiveData compilationData = LiveDataUtils.wrap(compilationQueries.database.mInvalidationTracker.createLiveData(new String[]{"compilation"}, false, new CompilationQueryCallable(compilationQueries, compilationQuery)));
		if (PassThroughMapper.instance == null) {
			synchronized (PassThroughMapper.lock) {
				PassThroughMapper.instance = new PassThroughMapper();
			}
		}
	    // `mapItem` with the pass-through mapper turns the raw stream into a
	    // `LiveData<Compilation>`.
	    this.compilation = compilationRepository.mapItem(compilationData, PassThroughMapper.instance);

		// 컴필레이션에 포함된 팟캐스트 목록
		CompilationRepository podcastRepository = (CompilationRepository) this.repository;
		CompilationDaoImpl podcastQueries = (CompilationDaoImpl) ((CompilationLocalSource) podcastRepository.localSource).compilationDao;
		RoomSQLiteQuery podcastQuery = RoomSQLiteQuery.acquire("SELECT pv.* FROM compilation_podcast AS cp JOIN podcast_view AS pv ON cp.podcastId = pv.id WHERE cp.compilationId =? ORDER BY cp.position",
				1);
		if (compilationId == null) {
			podcastQuery.bindNull(1);
		} else {
			podcastQuery.bindString(1, compilationId);
		}
	    // The stream also watches `podcast_view`, so changes to podcast data refresh the list.
	    // Rows follow `cp.position` as stored in the join table.
	    this.compilationPodcasts = podcastRepository.mapList(LiveDataUtils.wrap(podcastQueries.database.mInvalidationTracker.createLiveData(new String[]{"compilation_podcast", "podcast_view"}, false, new CompilationPodcastsQueryCallable(podcastQueries, podcastQuery))), PodcastSchedulers.getInstance());

		// 컴필레이션에 포함된 에피소드 목록
		CompilationRepository episodeRepository = (CompilationRepository) this.repository;
		CompilationDaoImpl episodeQueries = (CompilationDaoImpl) ((CompilationLocalSource) episodeRepository.localSource).compilationDao;
		RoomSQLiteQuery episodeQuery = RoomSQLiteQuery.acquire("SELECT ev.* FROM compilation_episode AS ce JOIN episode_view AS ev ON ev.id = ce.episodeId WHERE ce.compilationId = ? ORDER BY ev.publicationDate DESC ",
				1);
		if (compilationId == null) {
			episodeQuery.bindNull(1);
		} else {
			episodeQuery.bindString(1, compilationId);
		}
	    // Episodes are sorted by `publicationDate` descending, so the newest comes first, and they
	    // are mapped using the episode schedulers.
	    this.compilationEpisodes = episodeRepository.mapList(LiveDataUtils.wrap(episodeQueries.database.mInvalidationTracker.createLiveData(new String[]{"compilation_episode", "episode_view"}, false, new CompilationEpisodesQueryCallable(episodeQueries, episodeQuery))), EpisodeSchedulers.getInstance());
	    // The load runs at the end of the constructor, after every field is assigned, so the
	    // response handler and callback see a fully built object.
	    loadCompilation();
	}

	/**
	 * 콜백을 반환한다.
	 */
	@Override
	public ResultCallback3 getCallback() {
		return callback;
	}
	
	/**
	 * 내비게이터를 반환한다.
	 */
	@Override
	public Navigator getNavigator() {
		return navigator;
	}
	
	@Override
	public PodcastRepository getPlayer() {
		return player;
	}
	
	////////////////////////////////////////////////////////////////////
	//
	//	구현 함수
	//
	////////////////////////////////////////////////////////////////////

	/**
	 * 지정된 컴필레이션을 로드한다.
	 */
	@Override
	public void loadCompilation() {
		CompilationRepository compilationRepository = (CompilationRepository) this.repository;
		CompilationRemoteSource remoteSource = compilationRepository.remoteSource;
		if (CompilationResponseMapper.instance == null) {
			synchronized (CompilationResponseMapper.lock) {
				CompilationResponseMapper.instance = new CompilationResponseMapper();
			}
		}
		CompilationResponseMapper mapper = CompilationResponseMapper.instance;
		// The repository is passed in two argument slots, with null in the third. The mapper
		// converts the network response before the handler uses it.
		CompilationResponseHandler handler = new CompilationResponseHandler(compilationRepository, compilationRepository, null, mapper);
		// The request goes through `ApiCallExecutor.enqueue`, and `resetCompilation` runs right
		// after that call returns, not from inside the handler.
		ApiCallExecutor.enqueue(((CompilationRemoteSourceImpl) remoteSource).service.getCompilation(compilationId), handler, ResponseConverter.getInstance());
		((CompilationRepository) this.repository).resetCompilation(compilationId);
	}

	////////////////////////////////////////////////////////////////////
	//
	//	오버라이드 함수
	//
	////////////////////////////////////////////////////////////////////

	/**
	 * 리셋한다.
	 * 
	 */
	@Override
	public void reset() {
        ((CompilationRepository) this.repository).resetCompilation(compilationId);
    }

	/**
	 * Each action below passes this object and the id to the matching default implementation.
	 */
	@Override
	public void playEpisode(String id) {
		EpisodeDataProviderDefaults.playEpisode(this, id);
	}

	@Override
	public void addToQueue(String id) {
		EpisodeDataProviderDefaults.addToQueue(this, id);
	}

	@Override
	public void removeFromQueue(String id) {
		EpisodeDataProviderDefaults.removeFromQueue(this, id);
	}

	@Override
	public void shareEpisode(Context context, String id) {
		EpisodeDataProviderDefaults.shareEpisode(this, context, id);
	}

	@Override
	public void openEpisode(Context context, String id) {
		EpisodeDataProviderDefaults.openEpisode(this, context, id);
	}

	@Override
	public void markAsPlayed(String id) {
		EpisodeDataProviderDefaults.markAsPlayed(this, id);
	}

	@Override
	public void markAsUnplayed(String id) {
		EpisodeDataProviderDefaults.markAsUnplayed(this, id);
	}

	@Override
	public void downloadEpisode(String id) {
		EpisodeDataProviderDefaults.downloadEpisode(this, id);
	}

	@Override
	public void deleteDownload(String id) {
		EpisodeDataProviderDefaults.deleteDownload(this, id);
	}

	@Override
	public void toggleFavorite(String id) {
		EpisodeDataProviderDefaults.toggleFavorite(this, id);
	}

	@Override
	public void openPodcast(Context context, String id) {
		EpisodeDataProviderDefaults.openPodcast(this, context, id);
	}
}
