/*
 * Backs the personal podcasts screen with three live streams: a count of subscribed podcasts, the
 * newest batch of personal podcasts, and a pager over the play queue. The count and podcast lists
 * are Room queries rerun whenever their tables change. A later change in the count resets the
 * pager and calls refresh. refresh asks the API for the first twenty personal podcasts and then
 * tells the pager to load. All navigation and sharing actions are handed to ActionDefaults with
 * this view model as the host.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

public class PersonalPodcastViewModel extends ViewModelBase implements PersonalPodcastActions {
    public final PodcastRepository database;
    public final CacheProvider cache;

    /** The signed-in account's id, null while signed out (the Feed then asks to sign in). */
    public final LiveData<String> userId;
    public final MutableLiveEvent<Integer> subscribedCount;
    public final LiveData<List<PodcastModel2>> personalPodcasts;
    public final Pager<Episode2> pager;

    public PersonalPodcastViewModel() {
       database =  AppHelper.sharedInstance.getPodcastRepository();
       cache = AppHelper.sharedInstance.getCacheProvider();
       userId = AppHelper.sharedInstance.getUserRepository().getUserIdLive();
       // The anonymous subclass's initializer registers both sources at construction. The first
       // count only stores the value, because getValue is still null then, so reset and refresh
       // run only on later changes.
       subscribedCount = new ListHost<Integer>() {{
           PodcastPersonalDataDaoImpl dao = (PodcastPersonalDataDaoImpl) ((AppDatabaseImpl) ((PodcastRepositoryImpl) database).appDatabase).podcastPersonalDataDao;
           // The query has no placeholders, so it is acquired with an argument count of zero. It
           // counts rows whose isSubscribed flag is 1.
           SqlQuery query = SqlQuery.acquire("SELECT count(*) FROM podcast_personal_data AS ppd WHERE ppd.isSubscribed = 1", 0);
           // distinctUntilChanged drops repeats of the same count, so writes to the table that
           // leave the count unchanged do not reset the pager.
           addSource(LiveDataTransforms.distinctUntilChanged(dao.roomDatabase.invalidationTracker.createLiveData(new String[]{"podcast_personal_data"}, false, new SubscribedCountCallable(dao, query))), sub -> {
              // A changed count (a subscription stored) reads the podcasts and their episodes again.
              if (getValue() != null) {
                  PersonalPodcastViewModel.this.pager.reset();
                  PersonalPodcastViewModel.this.refresh();
              }
              setValue(sub);
           });
           // A sign-in or sign-out shows the count again: its footer follows the account.
           addSource(userId, id -> {
              // Setting the current value again notifies observers. Nothing is sent before the
              // first count arrives, because of the null check.
              if (getValue() != null) setValue(getValue());
           });
       }};

       PodcastRepositoryImpl repository = (PodcastRepositoryImpl)database;
       PodcastViewDaoImpl podcastViewDao = (PodcastViewDaoImpl) ((AppDatabaseImpl) repository.appDatabase).podcastViewDao;
       // The query keeps only the podcasts whose addedDate equals the newest addedDate, ordered by
       // stored position. Its two placeholders are the limit and the offset.
       SqlQuery query = SqlQuery.acquire("SELECT pv.* FROM podcast_view AS pv JOIN personal_podcast AS pp ON pv.id = pp.podcastId WHERE pp.addedDate = (SELECT MAX(addedDate) FROM personal_podcast) ORDER BY pp.position LIMIT ? OFFSET ?",
               2);
       // LIMIT 20 and OFFSET 0 mean only the first twenty podcasts of that batch are observed, the
       // same size that refresh asks the API for.
       query.bindLong(1, 20);
       query.bindLong(2, 0);
       // The query watches both tables, so a write to either one reruns it. The rows are then
       // mapped to podcast models by the converter.
       personalPodcasts = repository.mapLiveData(LiveDataTransforms.distinctUntilChanged(podcastViewDao.roomDatabase.invalidationTracker.createLiveData(new String[]{"podcast_view", "personal_podcast"}, false, new PersonalPodcastsCallable(podcastViewDao, query))), PodcastViewConverter.getInstance());

       PlayQueueSource playQueueSource = new PlayQueueSource(((PlayQueue)cache));
       pager = new Pager<>(playQueueSource);
       // The first fetch runs here, after pager is assigned, because refresh calls pager.load.
       refresh();
    }

    @Override public ResultCallback3 getResultCallback() { return resultCallback; }

    @Override public CacheProvider getPlayQueue() { return cache; }

    @Override public PodcastRepository getPodcastRepository() { return database; }

    /**
     * Builds a callback from the repository and a converter and fetches page 0 with a size of 20
     * through ApiCalls. It then tells the pager to load.
     */
    @Override public void refresh() {
        PodcastRepositoryImpl repository = (PodcastRepositoryImpl)database;
        ApiProvider apiProvider = repository.apiProvider;
        PersonalPodcastsCallback callback = new PersonalPodcastsCallback(repository, repository, null, PersonalPodcastConverter.getInstance());
        ApiCalls.execute(((ApiProviderImpl) apiProvider).api.getPersonalPodcasts(0, 20), callback, ApiResultConverter.getInstance());
        pager.load();
    }

    @Override public void refreshSubscribed() {
        // Unlike a change in the count, this resets the pager without calling refresh.
        pager.reset();
        // Re-emit the current value so observers refresh
        subscribedCount.setValue(subscribedCount.getValue());
    }

    /**
     * Each action below only forwards its arguments to ActionDefaults together with this view
     * model.
     */
    @Override public void openPodcast(String value) { ActionDefaults.openPodcast(this, value); }
    @Override public void openEpisode(String value) { ActionDefaults.openEpisode(this, value); }
    @Override public void openCategory(String value) { ActionDefaults.openCategory(this, value); }
    @Override public void openLink(Context context, String value) { ActionDefaults.openLink(this, context, value); }
    @Override public void shareLink(Context context, String value) { ActionDefaults.shareLink(this, context, value); }
    @Override public void openSearch(String value) { ActionDefaults.openSearch(this, value); }
    @Override public void openPlayer(String value) { ActionDefaults.openPlayer(this, value); }
    @Override public void openProfile(String value) { ActionDefaults.openProfile(this, value); }
    @Override public void openSettings(String value) { ActionDefaults.openSettings(this, value); }
    @Override public void openFeedback(String value) { ActionDefaults.openFeedback(this, value); }
    @Override public void openExternal(Context context, String value) { ActionDefaults.openExternal(this, context, value); }
}
