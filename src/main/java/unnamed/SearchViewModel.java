/*
 * Turns query strings into search outputs. queryInput feeds two chains, and each passes through
 * CursorUtil.distinctUntilChanged and then CursorUtil.switchMap. One switch function yields the
 * results LiveData and the other the progress LiveData, and each function holds this view model.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class SearchViewModel extends BaseViewModel {

    /**
     * The three repositories come from the shared AppHelper instance when the view model is built.
     */
    public final CatalogRepository podcastRepository = AppHelper.sharedInstance.getCatalogRepository();
    public final SettingsRepository settingsRepository = AppHelper.sharedInstance.getSettingsRepository();
    public final PodcastRepository sessionRepository = AppHelper.sharedInstance.getPodcastRepository();

    public final MutableLiveEvent<String> queryInput = new MutableLiveEvent<>();

    public final LiveData<Episode2> resultsLiveData = CursorUtil.switchMap(
            CursorUtil.distinctUntilChanged(queryInput), new EpisodeSwitchFunction(this));

    public final LiveData<Float> progressLiveData = CursorUtil.switchMap(
            CursorUtil.distinctUntilChanged(queryInput), new ProgressSwitchFunction(this));
}
