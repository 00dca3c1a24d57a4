/*
 * Screen for a single series. It reads the series id from its arguments, binds the header, buttons
 * and two lists, and handles clicks. Data comes from a SeriesViewModel whose series, podcasts,
 * theses and maintainers live data are observed through the view lifecycle owner, each feeding its
 * own observer or adapter. Clicks save or unsave the series, share its link, play the trailer or
 * episodes, or open the premium offer or the episode list, and most of them send an analytics
 * event built from the current series. onFragmentCreated reads view fields, so bindViews must have
 * filled them first or they are null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.podcast.list.PodcastListAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import java.util.Objects;

public class SeriesFragment extends BaseFragment2 implements View.OnClickListener {
    public RecyclerView thesisRecycler;
    public TextView maintainerTitle;
    public View maintainerWrapper;
    public ImageView maintainerImage;
    public TextView maintainerText;
    /**
     * Set only by readArguments when a non-empty id is present, and returned by getKey.
     */
    public SeriesKey seriesKey;
    public AppBarLayout appBar;
    public View collapsingToolbar;
    public View toolbar;
    public TextView toolbarTitle;
    public View saveButton;
    public View shareButton;
    public View contentWrapper;
    public ImageView coverImage;
    public View durationWrapper;
    public TextView timesLeftText;
    public TextView durationText;
    public ProgressBar progressBar;
    public TextView titleText;
    public View trailerButton;
    public View playButton;
    public View unlockButton;
    public View showEpisodesButton;
    public TextView descriptionText;
    public TextView podcastsTitle;
    public RecyclerView podcastsRecycler;
    public TextView thesisTitle;

    @Override
    public void onFragmentCreated(Bundle savedInstanceState) {
        // The toolbar paddings are read once here, before any insets arrive, and handed to the
        // listener on the root view.
        Insets2 insets = AppHelper.getPaddings(toolbar);
        KeyEventUtils.setInsetsListener(rootView, new InsetsListener(this, insets));

        appBar.addOnOffsetChangedListener(new AppBarFadeListener(this));

        // All clickable views share this fragment as their one listener, and onClick tells them
        // apart by view id.
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        trailerButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        unlockButton.setOnClickListener(this);
        showEpisodesButton.setOnClickListener(this);
        maintainerWrapper.setOnClickListener(this);

        PlayerViewBinder viewBinder = new PlayerViewBinder(this);

        ((SeriesViewModel) viewModel).series.observe(getViewLifecycleOwner(), viewBinder);

        // A fixed size lets RecyclerView skip relayout of the list itself when item contents
        // change.
        podcastsRecycler.setHasFixedSize(true);
        PodcastListAdapter adapter = new PodcastListAdapter(1493);
        // Both the adapter and its binder are tagged with "series" as the origin.
        adapter.source = "series";
        adapter.podcastBinder.from = "series";
        podcastsRecycler.setAdapter(adapter);
        ((SeriesViewModel) viewModel).podcasts.observe(getViewLifecycleOwner(), new PodcastListObserver3(this, adapter));

        thesisRecycler.setHasFixedSize(true);
        ThesisAdapter thesisAdapter = new ThesisAdapter();
        thesisRecycler.setAdapter(thesisAdapter);
        ((SeriesViewModel) viewModel).theses.observe(getViewLifecycleOwner(), new EmptyStateObserver(this, thesisAdapter));

        ((SeriesViewModel) viewModel).maintainers.observe(getViewLifecycleOwner(), new CoverInfoObserver(this));
    }

    @Override
    public void bindViews() {
        appBar = (AppBarLayout) findView(R.id.abl_series);
        collapsingToolbar = findView(R.id.ctl_series);
        toolbar = findView(R.id.toolbar);
        toolbarTitle = (TextView) findView(R.id.tv_series_toolbar_title);
        saveButton = findView(R.id.btn_series_save);
        shareButton = findView(R.id.btn_series_share);
        contentWrapper = findView(R.id.wrapper_series_ctl_content);
        coverImage = (ImageView) findView(R.id.iv_item_series);
        durationWrapper = findView(R.id.wrapper_item_series_duration);
        timesLeftText = (TextView) findView(R.id.tv_item_series_times_left);
        durationText = (TextView) findView(R.id.tv_item_series_duration);
        progressBar = (ProgressBar) findView(R.id.pb_item_series);
        titleText = (TextView) findView(R.id.tv_series_title);
        trailerButton = findView(R.id.btn_series_trailer);
        playButton = findView(R.id.btn_series_play);
        unlockButton = findView(R.id.btn_series_unlock_episodes);
        showEpisodesButton = findView(R.id.btn_series_show_episodes);
        descriptionText = (TextView) findView(R.id.tv_series_description);
        podcastsTitle = (TextView) findView(R.id.tv_series_title_podcasts);
        podcastsRecycler = (RecyclerView) findView(R.id.rv_series_podcasts);
        thesisTitle = (TextView) findView(R.id.tv_series_title_thesis);
        thesisRecycler = (RecyclerView) findView(R.id.rv_series_thesis);
        maintainerTitle = (TextView) findView(R.id.tv_series_title_maintainer);
        maintainerWrapper = findView(R.id.wrapper_series_maintainer);
        maintainerImage = (ImageView) findView(R.id.iv_series_maintainer);
        maintainerText = (TextView) findView(R.id.tv_series_maintainer_text);

    }

    @Override
    public Class<SeriesViewModel> getViewModelClass() {
        return SeriesViewModel.class;
    }

    /**
     * Returns false when the bundle is null, lacks the series id key, or holds a null or empty id;
     * e.g. "" fails. Only a valid id sets seriesKey and sends view_series with that id under "id".
     */
    @Override
    public boolean readArguments(Bundle arguments) {
        String seriesId;
        if ((arguments == null) || !arguments.containsKey("app.intent.extra.SERIES_ID")) {
            return false;
        }
        seriesId = arguments.getString("app.intent.extra.SERIES_ID");
        if ((seriesId == null) || (seriesId.length() == 0)) {
            return false;
        }
        seriesKey = new SeriesKey(seriesId);
        AnalyticsEventBuilder event = new AnalyticsEventBuilder("view_series");
        Analytics.putValueAndSend(seriesId, true, event.properties, "id", event);
        return true;
    }

    @Override
    public Arguments getKey() {
        return seriesKey;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_series;
    }

    /**
     * Builds an event with the given name and attaches whatever getSeries returns; the share and
     * image clicks call it without first checking that a series is loaded.
     */
    public final AnalyticsEventBuilder newClickEvent(String eventName) {
        AnalyticsEventBuilder ret = new AnalyticsEventBuilder(eventName);
        ChangeResult series = ((SeriesViewModel) viewModel).getSeries();
        ret.putSeries(series);
        return ret;
    }

    /**
     * Exactly one of the unlock and show-episodes buttons is visible at a time; GONE also drops
     * the hidden one from the layout.
     */
    public final void setUnlockVisible(boolean needUnlockVisible) {
        if (needUnlockVisible) {
            unlockButton.setVisibility(View.VISIBLE);
            showEpisodesButton.setVisibility(View.GONE);
        } else {
            unlockButton.setVisibility(View.GONE);
            showEpisodesButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // isSaved becomes TRUE after the save branch, stays FALSE after the unsave branch, and
        // becomes null when no series is loaded; the show-episodes branch also logs it, still
        // FALSE.
        Boolean isSaved = Boolean.FALSE;
        Boolean trueValue = Boolean.TRUE;
        int id = v.getId();
        if (id == saveButton.getId()) {
            SeriesViewModel viewModel = (SeriesViewModel) this.viewModel;
            // This error goes to the callback when the repository reports it is unavailable.
            ApiError unavailable = ErrorCodes.notAuthorized;
            // A null value means the series has not loaded yet.
            ChangeResult series = viewModel.series.getValue();
            if (series != null) {
                // Already saved, so remove it: the local record is deleted on the disk executor
                // and the store notified before the server request is sent on the io scheduler,
                // with results delivered on main.
                if (series.isSaved) {
                    SeriesRepository repository = viewModel.repository;
                    String seriesId = viewModel.seriesId;
                    ResultCallback3 listener = viewModel.callback;
                    SeriesRepositoryImpl repositoryImpl = (SeriesRepositoryImpl) repository;
                    ResultCallback callback = new ResultListenerCallback<>(listener);
                    if (repositoryImpl.isAvailable()) {
                        SavedStore savedStore = (SavedStore) AppHelper.sharedInstance.getSavedStore();
                        LocalSavedSeries local = (LocalSavedSeries) savedStore.local;
                        // Throws NullPointerException at once if the saved store has no local
                        // part, before any task is queued.
                        Objects.requireNonNull(local);
                        DiskExecutor.execute(new RemoveSavedSeriesTask(local, seriesId));
                        savedStore.notifyChanged();
                        SeriesApi api = repositoryImpl.api;
                        RemoveSeriesObserver observer = new RemoveSeriesObserver(repositoryImpl, repositoryImpl, callback, CallbackSchedulers.main());
                        RequestRunner.subscribe(((SeriesApiImpl) api).service.removeSeriesFromSaved(seriesId), observer, RequestSchedulers.io());
                    } else {
                        callback.onError(unavailable);
                    }
                } else {
                    // Not saved yet: same order as the remove path, with the request body a JSON
                    // object holding "seriesId".
                    SeriesRepository repository = viewModel.repository;
                    String seriesId = viewModel.seriesId;
                    ResultCallback3 listener = viewModel.callback;
                    SeriesRepositoryImpl repositoryImpl = (SeriesRepositoryImpl) repository;
                    ResultCallback callback = new ResultListenerCallback<>(listener);
                    if (repositoryImpl.isAvailable()) {
                        SavedStore savedStore = (SavedStore) AppHelper.sharedInstance.getSavedStore();
                        LocalSavedSeries local = (LocalSavedSeries) savedStore.local;
                        Objects.requireNonNull(local);
                        DiskExecutor.execute(new AddSavedSeriesTask(local, seriesId));
                        savedStore.notifyChanged();
                        SeriesApi api = repositoryImpl.api;
                        SaveSeriesObserver observer = new SaveSeriesObserver(repositoryImpl, repositoryImpl, callback, CallbackSchedulers.main());
                        SeriesApiImpl apiImpl = (SeriesApiImpl) api;
                        Objects.requireNonNull(apiImpl);
                        JsonObject body = new JsonObject();
                        body.addProperty("seriesId", seriesId);
                        RequestRunner.subscribe(apiImpl.service.saveSeries(body), observer, RequestSchedulers.io());
                    } else {
                        callback.onError(unavailable);
                    }
                    // Set only on the save path; the remove path leaves FALSE, so the event below
                    // reports "remove".
                    isSaved = trueValue;
                }
            } else {
                isSaved = null;
            }
            // The action is chosen from the branch taken, before any server result arrives; e.g.
            // the save path logs "add" even when the repository is unavailable.
            if (isSaved != null) {
                if (isSaved) {
                    AnalyticsEventBuilder event = newClickEvent("click_series_save");
                    Analytics.putValueAndSend("add", true, event.properties, "action", event);
                } else {
                    AnalyticsEventBuilder event = newClickEvent("click_series_save");
                    Analytics.putValueAndSend("remove", true, event.properties, "action", event);
                }
            } else {
                // No series loaded: only an error toast, with no save event.
                ToastUtils.show(getContext(), R.string.error_general);
            }
        } else if (id == shareButton.getId()) {
            Context context = getContext();
            ChangeResult series = ((SeriesViewModel) viewModel).series.getValue();
            // Without a loaded series, a null link is passed on to the share helper.
            AppUtils.shareText(context, series != null ? series.link : null);
            newClickEvent("click_series_share").send();
        } else if (id == coverImage.getId()) {
            newClickEvent("click_series_image").send();
        } else {
            // The trailer case returns early, and its event is sent even with no series or no
            // trailer URL.
            if (id == trailerButton.getId()) {
                SeriesViewModel viewModel = (SeriesViewModel) this.viewModel;
                ChangeResult series2 = viewModel.getSeries();
                if (series2 != null) {
                    String trailerUrl = series2.trailerUrl;
                    if (trailerUrl != null) {
                        // Starts the trailer at position 0.
                        DownloadController.playAt(trailerUrl, 0L, true);
                    }
                } else {
                    ToastUtils.show(getContext(), R.string.error_general);
                }
                newClickEvent("click_series_play_trailer").send();
                return;
            }
            if (id == playButton.getId()) {
                SeriesViewModel viewModel = (SeriesViewModel) this.viewModel;
                ChangeResult series = viewModel.getSeries();
                if (series != null) {
                    // A premium-only series opens the offer instead of playing and logs
                    // click_premium_offer with the series id and title.
                    if (series.requiresPremium) {
                        NotificationHelper.openPremiumOffer(requireContext());
                        AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_premium_offer");
                        event.putFrom("series");
                        Analytics.putValue(series.id, true, event.properties, "from_id");
                        Analytics.putValueAndSend(series.title, true, event.properties, "from_title", event);
                    } else {
                        DownloadController.play(series.episodes);
                    }
                    AnalyticsEventBuilder event = newClickEvent("click_series_play");
                    // The play event records whether the premium offer was shown instead of
                    // playback.
                    Analytics.putFlagAndSend(series.requiresPremium, true, event.properties, "show_premium_offer", event);
                } else {
                    ToastUtils.show(getContext(), R.string.error_general);
                }
            } else if (id == unlockButton.getId()) {
                // The offer opens even with no series loaded; only the premium-offer event needs
                // the series for id and title, so it is skipped when null.
                NotificationHelper.openPremiumOffer(requireContext());
                ChangeResult series;
                series = ((SeriesViewModel) viewModel).getSeries();
                if (series != null) {
                    AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_premium_offer");
                    event.putFrom("series");
                    Analytics.putValue(series.id, true, event.properties, "from_id");
                    Analytics.putValueAndSend(series.title, true, event.properties, "from_title", event);
                }
                AnalyticsEventBuilder event = newClickEvent("click_series_episodes");
                // click_series_episodes is sent in every case here, with show_premium_offer true.
                Analytics.putFlagAndSend(trueValue, true, event.properties, "show_premium_offer", event);
            } else if (id == showEpisodesButton.getId()) {
                ChangeResult series;
                series = ((SeriesViewModel) viewModel).getSeries();
                if (series != null) {
                    Context context = requireContext();
                    String fromId = series.id;
                    String fromTitle = series.title;
                    // The series id goes under the same extra key that readArguments reads, so the
                    // episode screen can pick it up.
                    NotificationHelper.navigator.openEpisodes(context, 89221, "app.intent.extra.SERIES_ID", fromId, fromTitle);
                    AnalyticsEventBuilder event = newClickEvent("click_series_episodes");
                    // isSaved is still FALSE on this path, so show_premium_offer is logged as
                    // false.
                    Analytics.putFlagAndSend(isSaved, true, event.properties, "show_premium_offer", event);
                } else {
                    ToastUtils.show(getContext(), R.string.error_general);
                }
            } else if (id == maintainerWrapper.getId()) {
                newClickEvent("click_series_maintainer").send();
            }
        }
    }
}
