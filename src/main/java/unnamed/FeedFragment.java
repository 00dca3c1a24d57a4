/*
 * Shows the feed: a row of the view model's personal podcasts in a header above a paged episode
 * list, with a sign-in or subscribe prompt as the list footer when there is nothing to show.
 * initViews must run first, because it builds both adapters, the header and the prompt views that
 * onViewCreated wires to view model observers. The subscribedCount, personalPodcasts and pager
 * LiveData decide what the adapters show, and most of these updates stop the swipe-refresh
 * spinner. Clicks on the header and prompt buttons open other screens through NotificationHelper.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;
import com.zallenia.general.podcast.list.PodcastListAdapter;

import java.util.List;

/**
 * Fragment shows feed
 */
public class FeedFragment extends ViewModelFragment<PersonalPodcastViewModel> implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public RecyclerView podcastsRecycler;

    public RecyclerView episodesRecycler;

    public PodcastListAdapter podcastAdapter;

    public EpisodeListAdapter episodeAdapter;

    public View podcastsWrapper;

    public View podcastsScrim;

    public View notAuthorizedView;

    public View noSubscriptionsView;

    public View seeAllPodcastsButton;

    public View signInButton;

    public View subscribeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feed;
    }

    @Override
    public Class<PersonalPodcastViewModel> getViewModelClass() {
        return PersonalPodcastViewModel.class;
    }

    @Override
    public void initViews() {
        // The header and both prompt views are inflated against episodesRecycler without being
        // attached. They get the recycler's layout params but enter the list only as the adapter's
        // header or footer.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        episodesRecycler = (RecyclerView) findView(R.id.rv_feed_episodes);
        View header = inflater.inflate(R.layout.header_feed, episodesRecycler, false);

        // The podcast row, its scrim and the see-all button sit inside the header, so they scroll
        // with the episode list.
        podcastsWrapper = header.findViewById(R.id.wrapper_feed_podcasts);
        podcastsRecycler = header.findViewById(R.id.rv_feed_podcasts);
        podcastsScrim = header.findViewById(R.id.scrim_feed_podcasts_scrim);
        seeAllPodcastsButton = header.findViewById(R.id.btn_feed_podcasts_all);

        notAuthorizedView = inflater.inflate(R.layout.empty_view_feed_not_authorized,
                episodesRecycler, false);
        signInButton = notAuthorizedView.findViewById(R.id.btn_feed_sign_in);

        noSubscriptionsView = inflater.inflate(R.layout.empty_view_feed_no_subscriptions,
                episodesRecycler, false);
        subscribeButton = noSubscriptionsView.findViewById(R.id.btn_feed_subscribe);

        podcastAdapter = new PodcastListAdapter(5235);
        new EdgeSnapHelper(8388611).attachToRecyclerView(podcastsRecycler);
        podcastsRecycler.setHasFixedSize(true);
        podcastsRecycler.setAdapter(podcastAdapter);
        podcastAdapter.source = "feed";
        podcastAdapter.podcastBinder.from = "feed";

        episodeAdapter = new EpisodeListAdapter(4664, true, viewModel);
        episodeAdapter.setHeaderView(header);
        episodesRecycler.setAdapter(episodeAdapter);
        episodeAdapter.source = "feed";
        episodeAdapter.helper.sourceScreen = "feed";

        episodesRecycler.setHasFixedSize(true);
        episodeAdapter.source = "feed";
        episodeAdapter.helper.sourceScreen = "feed";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // The recycler's layout padding is read once, before any insets arrive, and handed to the
        // listener as its base values.
        int paddingStart = episodesRecycler.getPaddingStart();
        int paddingTop = episodesRecycler.getPaddingTop();
        int paddingEnd = episodesRecycler.getPaddingEnd();
        int paddingBottom = episodesRecycler.getPaddingBottom();

        InsetsHelper.setInsetsListener(getView(), new EpisodesInsetsListener(this, paddingStart,
                paddingTop, paddingEnd, paddingBottom));

        // Reattaching episodeAdapter in both branches undoes Z, which removes the recycler's
        // adapter.
        viewModel.subscribedCount.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public final void onChanged(Object obj) {
                FeedFragment.this.swipeRefresh
                        .setRefreshing(false);

                int count = (int) obj;
                // A positive count shows the episode list with no prompt footer; a count of zero
                // or less empties the list and shows a prompt footer.
                if (count > 0) {
                    if (episodesRecycler.getAdapter() !=
                            episodeAdapter) {
                        episodesRecycler.setAdapter(episodeAdapter);
                    }

                    episodeAdapter.setFooterView(null);
                    // A zero count that came before the subscriptions were stored cleared the list.
                    if (episodeAdapter.getData().isEmpty()) {
                        episodeAdapter.setEpisodes((List) viewModel.pager.getItems().getValue());
                    }
                } else {
                    if (episodesRecycler.getAdapter() !=
                            episodeAdapter) {
                        episodesRecycler.setAdapter(episodeAdapter);
                    }

                    // Signed out, the footer asks to sign in rather than to subscribe.
                    episodeAdapter.setFooterView(viewModel.userId.getValue() == null ? notAuthorizedView : noSubscriptionsView);
                    // Clearing the data leaves only the header and the prompt footer in the list.
                    episodeAdapter.setNewData(null);
                }
            }
        });

        viewModel.personalPodcasts.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public final void onChanged(Object obj) {
                FeedFragment.this.swipeRefresh
                        .setRefreshing(false);

                // The adapter always takes the new list, even when it is null or empty, so an old
                // podcast row is cleared. The header row and its scrim are visible only while the
                // list has items.
                List<PodcastModel2> personalPodcasts = (List<PodcastModel2>) obj;
                podcastAdapter.setNewData(personalPodcasts);
                if (personalPodcasts != null && !personalPodcasts.isEmpty()) {
                    podcastsWrapper.setVisibility(View.VISIBLE);
                    podcastsScrim.setVisibility(View.VISIBLE);
                } else {
                    podcastsWrapper.setVisibility(View.GONE);
                    podcastsScrim.setVisibility(View.GONE);
                }
            }
        });

        seeAllPodcastsButton.setOnClickListener(this);

        // The episodes loaded so far fill the list below the podcasts.
        viewModel.pager.getItems().observe(getViewLifecycleOwner(), new RefreshListConsumer(this));

        // Any load-state change ends the pull-to-refresh spinner.
        viewModel.pager.getLoadState().observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public final void onChanged(Object obj) {
                FeedFragment.this.swipeRefresh
                        .setRefreshing(false);
            }
        });

        episodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new FeedEpisodesLoadMoreListener(this));

        // Pager events drive the adapter's load-more footer: onStart ends it with true, onFailure
        // marks it failed and onSuccess completes it. onReset, onBatch and onUpdate pass this
        // callback on to PlayerActionsKt.
        viewModel.pager.callbacks.add(new ResultCallback7<Episode2>() {
            @Override
            public void onFailure(String message) {
                episodeAdapter.failLoadMore();
            }

            @Override
            public void onReset() {
                PlayerActionsKt.applyReset(this);
            }

            @Override
            public void onStart() {
                episodeAdapter.endLoadMore(true);
            }

            @Override
            public void onSuccess() {
                episodeAdapter.completeLoadMore();
            }

            @Override
            public void onBatch(int i, int i1, List list) {
                PlayerActionsKt.applyBatch(this, i, i1, list);
            }

            @Override
            public void onUpdate(NavigationTarget eventNavigationTarget) {
                PlayerActionsKt.applyUpdate(this, eventNavigationTarget);
            }

            @Override
            public void onCancel() {
                FeedFragment.this.swipeRefresh
                        .setRefreshing(false);
            }
        });

        signInButton.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
    }

    @Override
    public void scrollToTop() {
        // episodesRecycler is null until initViews runs, so a call before then does nothing.
        if (episodesRecycler != null) {
            episodesRecycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Opens the podcasts screen with belong type 8152, then sends a click_subscriptions event
        // marked as coming from the feed.
        if (id == R.id.btn_feed_podcasts_all) {
            Context context = requireContext();
            NotificationHelper.navigator.startSafely(context,
                    NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.PODCASTS")
                            .putExtra("app.intent.extra.BELONG_TYPE", 8152)
                            .putExtra((String) null, (String) null));
            AnalyticsEventBuilder event=new AnalyticsEventBuilder("click_subscriptions");
            event.putFrom("feed");
            event.send();

        } else if (id == R.id.btn_feed_sign_in) {
            // The sign-in and subscribe buttons belong to the two prompt footers; they open the
            // sign-in and discover screens.
            NotificationHelper.openSignIn(requireContext());
            return;
        } else if (id == R.id.btn_feed_subscribe) {
            NotificationHelper.openDiscover(requireContext());
            return;
        }
    }

    @Override
    public void Z() {
        // Detaches the episode adapter; the subscribedCount observer attaches it again the next
        // time it fires.
        episodesRecycler.setAdapter(null);
    }
}
