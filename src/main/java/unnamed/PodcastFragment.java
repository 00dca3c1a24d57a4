/*
 * Shows one podcast screen. handleArguments reads the podcast id from the arguments and builds the
 * presenter that createViewModelFactory returns. bindViews looks up every view and builds the
 * three list adapters, and onViewCreated then wires click listeners, adapters and view-model
 * observers. bindViews reads this.viewModel for the episode adapter, and onViewCreated uses the
 * views and adapters that bindViews sets, so both depend on that order. Taps go through onClick,
 * which tells the source apart by view id and sends an analytics event for most of them.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.billing.subscription_premium.widget.UnlockPremiumRibbonView;
import com.zallenia.general.episode.list.EpisodeListAdapter;
import com.zallenia.general.participant.ParticipantListAdapter;
import com.zallenia.general.podcast.list.PodcastListAdapter;
import com.google.android.material.appbar.AppBarLayout;

public class PodcastFragment extends BaseFragment2 implements View.OnClickListener {
	/**
	 * Set only by handleArguments when a non-empty podcast id is present; otherwise it stays null
	 * and createViewModelFactory returns null.
	 */
	public PodcastPresenterState podcastPresenter;
	/**
	 * Read by onClick for navigation and analytics. The navigation branches check it for null,
	 * while the analytics builders receive it as is.
	 */
	public PodcastModel2 podcast;

	/**
	 * Invoked with true when the image is tapped, and only when it is non-null.
	 */
	public AsyncCallbacks.Callback<String> imageCallback;

	public AppBarLayout appBarLayout;
	public View contentWrapper;
	public ImageView imageView;
	public View richAudioView;
	public Toolbar toolbar;
	public View shareButton;
	public NestedScrollView scrollView;
	public View descriptionWrapper;
	public TextView descriptionText;
	public View descriptionToggle;
	public View expandedContent;
	public RecyclerView participantsList;
	public TextView subscribeButton;
	public TextView subscribersCountText;
	public UnlockPremiumRibbonView premiumRibbon;
	public View latestEpisodesWrapper;
	public View latestEpisodesMoreButton;
	public RecyclerView latestEpisodesList;
	public View showMoreButton;
	public View similarPodcastsTitle;
	public RecyclerView similarPodcastsList;

	public ParticipantListAdapter participantsAdapter;
	public EpisodeListAdapter latestEpisodesAdapter;
	public PodcastListAdapter similarPodcastsAdapter;

	@Override
	public void onViewCreated(Bundle savedInstanceState) {
		final ViewGroup.MarginLayoutParams params
				= (ViewGroup.MarginLayoutParams) this.richAudioView.getLayoutParams();
		// The top margin from the layout is read once, before any listener is attached, and handed
		// to TopMarginListener.
		final int richAudioViewMargin = params.topMargin;
		KeyEventUtils.setViewListener(this.rootView,
				new TopMarginListener(this, richAudioViewMargin));

		final int onSurfaceColor = ResourceUtils
				.getColorAttr(requireContext(), R.attr.colorOnSurface);
		final int onImageColor = ResourceUtils
				.getColorAttr(requireContext(), R.attr.colorOnImage);
		// getNavigationIcon returns null when no icon is set, so the tint is guarded.
		// ToolbarColorListener receives the icon as is, null included, together with both colours.
		final Drawable navigationIcon = toolbar.getNavigationIcon();
		if (navigationIcon != null) {
			navigationIcon.setColorFilter(onImageColor, PorterDuff.Mode.SRC_ATOP);
		}
		this.appBarLayout.addOnOffsetChangedListener(new ToolbarColorListener(this,
				onImageColor, onSurfaceColor, navigationIcon));

		//监听事件
		this.shareButton.setOnClickListener(this);
		this.subscribeButton.setOnClickListener(this);
		this.descriptionToggle.setOnClickListener(this);
		this.latestEpisodesMoreButton.setOnClickListener(this);
		this.showMoreButton.setOnClickListener(this);

		//-----设置adapterlist --------
		this.participantsList.setHasFixedSize(true);
		// The adapters come from bindViews, so they must exist before this point.
		this.participantsList.setAdapter(this.participantsAdapter);

		this.latestEpisodesList.setHasFixedSize(true);
		this.latestEpisodesList.setAdapter(this.latestEpisodesAdapter);
		// The episode adapter and its helper both get "podcast" as their source label. The
		// similar-podcasts adapter and its binder get "podcast_recommendations".
		this.latestEpisodesAdapter.source = "podcast";
		this.latestEpisodesAdapter.helper.sourceScreen = "podcast";

		this.similarPodcastsList.setHasFixedSize(true);
		this.similarPodcastsList.setAdapter(this.similarPodcastsAdapter);
		this.similarPodcastsAdapter.source = "podcast_recommendations";
		this.similarPodcastsAdapter.podcastBinder.from = "podcast_recommendations";

		//订阅按钮先不可用
		this.subscribeButton.setEnabled(false);

		//-----绑定数据 --------
		((PodcastViewModel) this.viewModel).podcast
				.observe(getViewLifecycleOwner(), new PodcastObserver(this));
		((PodcastViewModel) this.viewModel).participants
				.observe(getViewLifecycleOwner(), new ListObserver(this));
		((PodcastViewModel) this.viewModel).episodes
				.observe(getViewLifecycleOwner(), new EpisodesObserver(this));
		((PodcastViewModel) this.viewModel).similarPodcasts
				.observe(getViewLifecycleOwner(), new SimilarPodcastsObserver(this));

		// The title button is looked up here rather than in bindViews, and it gets its own
		// listener instead of onClick.
		findView(R.id.btn_podcast_title)
				.setOnClickListener(new TitleClickListener(this));

		this.imageView.setOnClickListener(this);

		((PodcastViewModel) this.viewModel).subscription
				.observe(getViewLifecycleOwner(), new SubscriptionObserver(this));
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_podcast;
	}

	/**
	 * Re-enables the subscribe button, which onViewCreated disables until loading succeeds.
	 */
	@Override
	public void onLoadSuccess(ApiError b) {
		this.subscribeButton.setEnabled(true);

		super.onLoadSuccess(b);
	}

	@Override
	public void bindViews() {
		// Must run before onViewCreated, which dereferences every field set here. The episode
		// adapter also needs this.viewModel to be set already, since it is cast to
		// EpisodeDataProvider.
		this.appBarLayout = (AppBarLayout) findView(R.id.abl_podcast);
		this.contentWrapper = findView(R.id.wrapper_podcast_ctl_content);
		this.imageView = (ImageView) findView(R.id.iv_podcast_image);
		this.richAudioView = findView(R.id.budget_rich_audio);
		this.toolbar = (Toolbar) findView(R.id.toolbar);
		this.shareButton = findView(R.id.btn_podcast_share);
		this.scrollView = (NestedScrollView) findView(R.id.nsv_podcast);
		this.descriptionWrapper = findView(R.id.wrapper_podcast_description);
		this.descriptionText = (TextView) findView(R.id.tv_podcast_description);
		this.descriptionToggle = findView(R.id.btn_podcast_description_expand_collapse);
		this.expandedContent = findView(R.id.wrapper_podcast_expanded_content);
		this.participantsList = (RecyclerView) findView(R.id.rv_podcast_participants);
		this.subscribeButton = (TextView) findView(R.id.btn_podcast_subscribe);
		this.subscribersCountText = (TextView) findView(R.id.tv_podcast_subscribers_count);
		this.premiumRibbon = (UnlockPremiumRibbonView) findView(R.id.ribbon_unlock_premium);
		this.latestEpisodesWrapper = findView(R.id.wrapper_podcast_latest_episodes);
		this.latestEpisodesMoreButton = findView(R.id.btn_podcast_latest_episodes_more);
		this.latestEpisodesList = (RecyclerView) findView(R.id.rv_podcast_latest_episodes);
		this.showMoreButton = findView(R.id.btn_podcast_latest_episodes_show_more);
		this.similarPodcastsTitle = findView(R.id.tv_podcast_similar_podcasts);
		this.similarPodcastsList = (RecyclerView) findView(R.id.rv_podcast_similar_podcasts);

		this.toolbar.setNavigationOnClickListener(new OwnerClickListener(this));

		this.participantsAdapter = new ParticipantListAdapter();
		this.latestEpisodesAdapter = new EpisodeListAdapter(
				20771, false, (EpisodeDataProvider) this.viewModel);

		this.similarPodcastsAdapter = new PodcastListAdapter(6245);
	}

	@Override
	public boolean handleArguments(Bundle args) {
		// Returns false and leaves podcastPresenter null when the arguments are null, lack the
		// key, or hold an id that AppUtils.isEmptyText rejects. A true result also sends a
		// view_podcast event carrying the id.
		if (args != null && args.containsKey("app.intent.extra.PODCAST_ID")) {
			String podcastId = args.getString("app.intent.extra.PODCAST_ID");
			if (!AppUtils.isEmptyText(podcastId)) {
				this.podcastPresenter = new PodcastPresenterState(podcastId);
				
				//------analytics------
				{
					AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("view_podcast");
					Analytics.putAndSend(podcastId, true
							, eventBuilder.properties, "id", eventBuilder);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public ViewModelFactory createViewModelFactory() {
		// Returns the presenter built in handleArguments, so handleArguments must succeed first
		// for the factory to be non-null.
		return this.podcastPresenter;
	}

	@Override
	public Class<PodcastViewModel> getViewModelClass() {
		return PodcastViewModel.class;
	}

	@Override
	public void onDestroyView() {
		// mark the lifecycle callback as handled and detach the episode adapter
		super.onDestroyView();
		this.latestEpisodesList.setAdapter(null);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == this.imageView.getId()) {
			if (this.imageCallback != null) {
				this.imageCallback.invoke(true);
			}
		} else if (id == this.shareButton.getId()) {
			// The share target comes from the button's tag, not from this.podcast. A missing tag
			// shows a generic error toast, and the analytics event is sent either way, possibly
			// with a null podcast.
			final PodcastModel2 podcast = (PodcastModel2) view.getTag();
			if (podcast != null) {
				AppUtils.shareText(requireContext(), podcast.shareUrl);
			} else {
				ToastUtils.show(getHostContext(), R.string.error_general);
			}

			//------analytics------
			{
				AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_podcast_share");
				builder.putFrom("podcast");
				builder.putPodcastInfo(podcast);
				builder.send();
			}

		} else if (id == this.subscribeButton.getId()) {
			// The button is disabled before the request so that a second tap can't send another
			// one. isActivated holds the current subscribed state: an activated button
			// unsubscribes and an inactive one subscribes. Both use the view model's podcastId,
			// not this.podcast.
			this.subscribeButton.setEnabled(false);
			if (this.subscribeButton.isActivated()) {
				((PodcastViewModel) this.viewModel).unsubscribe(((PodcastViewModel) this.viewModel).podcastId);
				//------analytics------
				{
					AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_podcast_subscription");
					builder.putFrom("podcast");
					builder.putPodcastInfo(this.podcast);
					Analytics.putAndSend("unsubscribe", true
							, builder.properties, "action", builder);
				}
			} else {
				((PodcastViewModel) this.viewModel).subscribe(((PodcastViewModel) this.viewModel).podcastId);
				//------analytics------
				{
					AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_podcast_subscription");
					builder.putFrom("podcast");
					builder.putPodcastInfo(this.podcast);
					Analytics.putAndSend("subscribe", true
							, builder.properties, "action", builder);
				}
			}
		} else if (id == this.descriptionToggle.getId()) {
			// The transition is begun before the line and visibility changes so that the scroll
			// view animates them.
			TransitionManager.beginDelayedTransition(this.scrollView);
			// The toggle's activated flag records whether the description is expanded. Collapsing
			// caps the text at 2 lines and hides the extra content; expanding raises the cap to
			// 666 and shows it.
			if (view.isActivated()) {
				view.setActivated(false);
				this.descriptionText.setMaxLines(2);
				this.expandedContent.setVisibility(View.GONE);

				//------analytics------
				{
					AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_podcast_description");
					builder.putPodcastInfo(this.podcast);
					Analytics.putAndSend("close", true
							, builder.properties, "action", builder);
				}
			} else {
				view.setActivated(true);
				this.descriptionText.setMaxLines(666);
				this.expandedContent.setVisibility(View.VISIBLE);
				//------analytics------
				{
					AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_podcast_description");
					builder.putPodcastInfo(this.podcast);
					Analytics.putAndSend("open", true
							, builder.properties, "action", builder);
				}
			}
		} else if (id == this.latestEpisodesMoreButton.getId()) {
			// Both episodes buttons open the same episodes screen with the podcast's id and title,
			// or show an error toast when no podcast is set. They differ only in the analytics
			// action, "more" here and "show_more" below.
			if (this.podcast != null) {
				Context context = requireContext();
				PodcastModel2 podcastModel2 = this.podcast;
				NotificationHelper.navigator.openEpisodes(context,
						1789,
						"app.intent.extra.PODCAST_ID", podcastModel2
								.id, podcastModel2.title);
			} else {
				ToastUtils.show(getHostContext(), R.string.error_general);
			}
			//------analytics------
			{
				AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_podcast_episodes");
				builder.putPodcastInfo(this.podcast);
				Analytics.putAndSend("more", true
						, builder.properties, "action", builder);
			}
		} else if (id == this.showMoreButton.getId()) {
			if (this.podcast != null) {
				Context context = requireContext();
				PodcastModel2 podcastModel2 = this.podcast;
				NotificationHelper.navigator.openEpisodes(context,
						1789,
						"app.intent.extra.PODCAST_ID", podcastModel2
								.id, podcastModel2.title);
			} else {
				ToastUtils.show(getHostContext(), R.string.error_general);
			}
			//------analytics------
			{
				AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_podcast_episodes");
				builder.putPodcastInfo(this.podcast);
				Analytics.putAndSend("show_more", true
						, builder.properties, "action", builder);
			}
		}
	}
}
