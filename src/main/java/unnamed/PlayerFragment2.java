/*
 * Runs a media player bottom sheet that cross-fades between a compact collapsed bar and an
 * expanded view holding a paged themes list, a content list and nested play-next and
 * recommendation lists. onViewCreated registers the class with DownloadController as a
 * PlaybackListener, so player state, progress and theme changes arrive through onStateChanged,
 * onProgressChanged and onThemeChanged, while view-model values reach the adapters through the
 * observer fields. bottomSheetCallback drives the fades as the sheet slides, and expandThemes and
 * collapseThemes slide the themes list up over the content scroll or back down. Flags such as
 * themesExpanded, themesAnimating, playbackActive, expandedActive, suppressRewindSync and
 * currentThemePosition are shared between these paths. onViewCreated uses every view and
 * bottomSheetBehavior that bindViews assigns, so bindViews has to have run first.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;
import com.zallenia.general.participant.ParticipantListAdapter;
import com.zallenia.player.exo_player.PlayerService;
import com.zallenia.player_ui.PlayerBottomSheetBehavior;
import com.zallenia.player_ui.content.PlayerContentThemesListAdapter;
import com.zallenia.player_ui.themes.PlayerThemeListAdapter;
import com.zallenia.player_ui.widget.LockNestedScrollView;
import com.zallenia.player_ui.widget.PaddingTouchPassRecyclerView;
import com.zallenia.player_ui.widget.RewindView;
import com.zallenia.player_ui.widget.ScrollingPagerIndicator;
import com.zallenia.player_ui.widget.ShowContentArrowView;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Generic argument ties the fragment to PlayerViewModel, matching getViewModelClass below.
 */
public class PlayerFragment2 extends ViewModelFragment<PlayerViewModel> implements PlaybackListener {

    public static final int ZERO = 0;

    // views
    // collapsed part
    public View collapsedWrapper;
    public RewindView collapsedRewindView;
    public TextView collapsedThemeText;
    public TextView collapsedPodcastText;
    public TextView collapsedEpisodeTitle;
    public View collapsedButtonsWrapper;
    public View collapsedPlayPauseButton;
    public View collapsedNextButton;
    // expanded part
    public View playerWrapper;
    public View expandedHeader;
    public ImageView expandedPodcastImage;
    public TextView expandedEpisodeTitle;
    public TextView expandedPodcastTitle;
    public View expandedSettingsButton;
    public LockNestedScrollView expandedContentScroll;
    public RecyclerView participantsRecycler;
    public View themesTitle;
    public RecyclerView contentThemesRecycler;
    public View expandedThemesWrapper;
    public PaddingTouchPassRecyclerView themesRecycler;
    public ScrollingPagerIndicator themesPagerIndicator;
    public View footerView;
    // play next
    public View playNextHeaderView;// header of the recommendation list
    public View playNextTitleView;// title "play_next", in header
    public View playNextLibraryButton;// play next, btn
    public RecyclerView playNextRecycler;
    public View recommendationsTitleView;
    public RecyclerView recommendationRecycler;
    // end of play next
    public RewindView expandedRewindView;
    public TextView expandedCurrentPositionText;
    public View expandedPlayPauseButton;
    public TextView expandedRemainTimeText;
    public View expandedLikeButton;
    public TextView expandedCurrentThemeTitle;
    public View expandedShareButton;
    // helper
    public boolean playbackActive;
    /**
     * Set by setPlayerButtonsVisible; setCollapsedButtonsVisible reads it, and the collapsed
     * buttons sit at offset 0 only when both flags are true.
     */
    public boolean expandedActive;
    public PlayerBottomSheetBehavior<?> bottomSheetBehavior;
    public ParticipantListAdapter participantListAdapter;
    public PlayerContentThemesListAdapter contentThemesAdapter;
    public EpisodeListAdapter playNextAdapter;
    public EpisodeListAdapter recommendationAdapter;
    public PlayerThemeListAdapter themeListAdapter;
    /**
     * When true, onSlide also moves the themes wrapper; collapseThemes sets it, expandThemes
     * clears it, and reaching STATE_EXPANDED sets it to the opposite of themesExpanded.
     */
    public boolean themesAnimating;
    public boolean themesExpanded = false;
    /** Read by the themes list's arrow click; nothing sets it. */
    public static int themesState;
    /**
     * Distance in pixels the themes list moves up when expanded, and the divisor that turns that
     * translation into arrow progress.
     */
    public int themesHeight;
    public boolean pendingFlag;
    public int themesCount = 0;
    /**
     * Position last scrolled to by scrollToPosition; -1 means nothing has been scrolled yet, and
     * equal positions are skipped against it.
     */
    public int currentThemePosition = -1;

    public ConfirmDialogFragment hostListener;
    // vibration feedback is used on Google devices only
    public final boolean isGoogleDevice = Objects.equals(Build.MANUFACTURER, "Google");
    /**
     * Fetched lazily on the first vibration in scrollToPosition and reused after that.
     */
    public Vibrator vibrator;

    public final ViewAnimatorUpdate themeUpdateListener = new ViewAnimatorUpdate() {

        @Override
        public void onAnimationUpdate(View view) {
            // Translation runs from 0 down to -themesHeight, so dividing by -themesHeight maps it
            // to 0..1; for example, a height of 400 px and a translation of -200 gives an arrow
            // progress of 0.5.
            themeListAdapter.setArrowProgress(view.getTranslationY() / -themesHeight);
        }
    };
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                // Extra downward offset of the player wrapper while it is fully faded out; it
                // shrinks to 0 as the wrapper fades in.
                private final int collapsedTranslation = PluralsFormatter.dpToPx(75);

                // Matching start offset for the themes wrapper, larger than the player's, so the
                // themes arrive later and from further below.
                private final int expandedTranslation = PluralsFormatter.dpToPx(125);

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // Sheet offsets go negative between hidden and collapsed, and clamping keeps
                    // every alpha computation in 0..1.
                    slideOffset = ValidationUtils.clampFloat(slideOffset, 0.0F, 1.0F);
                    // Inverted offset is passed in, so the collapsed bar's alpha falls as the
                    // sheet rises; at a fully open sheet the input is 0.
                    final float collapsedAlpha =
                            ValidationUtils.normalizeFraction((1.0F - slideOffset), 0.5F, 1.0F);
                    // GONE at zero alpha stops the invisible bar from taking touches meant for the
                    // expanded player underneath.
                    collapsedWrapper.setVisibility(collapsedAlpha <= 0.0F ? View.GONE : View.VISIBLE);
                    collapsedWrapper.setAlpha(collapsedAlpha);

                    final float expandedAlpha =
                            ValidationUtils.normalizeFraction(slideOffset, 0.1F, 1.0F);
                    // Themes start fading later (from 0.3) than the player (from 0.1), so they
                    // appear after the header.
                    final float themesAlpha =
                            ValidationUtils.normalizeFraction(slideOffset, 0.3F, 1.0F);
                    playerWrapper.setAlpha(expandedAlpha);
                    expandedThemesWrapper.setAlpha(themesAlpha);

                    // Offset is 75dp times (1 - alpha); for example, alpha 0.4 leaves the wrapper
                    // 45dp below its resting place, and alpha 1 puts it at 0.
                    playerWrapper.setTranslationY(collapsedTranslation - collapsedTranslation * expandedAlpha);
                    // While themes are expanded this flag is false, so dragging the sheet leaves
                    // the themes wrapper where expandThemes put it.
                    if (themesAnimating) {
                        expandedThemesWrapper.setTranslationY(expandedTranslation - expandedTranslation * themesAlpha);
                    }
                }

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Collapsed seek bar accepts clicks only in the fully collapsed state, so it
                    // cannot react during a drag or while expanded.
                    collapsedRewindView.setClickable(newState == BottomSheetBehavior.STATE_COLLAPSED);
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        // Alphas are forced to their end values because onSlide may not report an
                        // exact 0 or 1 when the sheet settles.
                        collapsedWrapper.setAlpha(1.0F);
                        playerWrapper.setAlpha(0.0F);
                        expandedThemesWrapper.setAlpha(0.0F);
                        expandedCurrentThemeTitle.setSelected(false);
                        // Themes are reset without animation so the next expansion always starts
                        // with the themes list collapsed.
                        collapseThemes(false);

                        final AnalyticsEvent event = new AnalyticsEvent("change_player_state");
                        CoreUtils.putParamAndSend("collapse", true, event.params, "action", event);
                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        collapsedWrapper.setAlpha(0.0F);
                        playerWrapper.setAlpha(1.0F);
                        expandedThemesWrapper.setAlpha(1.0F);
                        expandedCurrentThemeTitle.setSelected(true);
                        // Next slide moves the themes wrapper only if the themes were not expanded
                        // when the sheet finished opening.
                        themesAnimating = !themesExpanded;

                        final AnalyticsEvent event = new AnalyticsEvent("change_player_state");
                        CoreUtils.putParamAndSend("expand", true, event.params, "action", event);
                    } else {
                        // Any other state, such as dragging or settling, only clears the selected
                        // flag, leaving alphas to onSlide.
                        expandedCurrentThemeTitle.setSelected(false);
                    }
                }
            };
    public final View.OnClickListener collapsedClickListener =
            new CollapsedClickListener(this);
    public final View.OnClickListener expandedClickListener =
            new PlayerClickListener(this);
    // observers
    public final ValueObserver<Episode2> episodeObserver =
            new EpisodeObserver(this);
    public final ValueObserver<List<ThemeItem>> themesObserver =
            new ThemesObserver(this);
    public final ValueObserver<List<Episode2>> participantsObserver =
            new ParticipantsObserver(this);
    public final ValueObserver<List<Episode2>> offersObserver =
            new OffersObserver(this);
    public final ValueObserver<String> currentThemeObserver =
            new CurrentThemeObserver(this);
    public final ValueObserver<List<ContentItem>> contentThemesObserver =
            new ContentThemesObserver(this);
    public final RewindView.OnRewindViewListener rewindListener = new RewindView.OnRewindViewListener() {
        @Override
        public void onRewindEnd(float progress) {
            // Progress before the seek is read first so the analytics event can measure how far
            // the user jumped.
            final float oldProgress = DownloadController.getPlaybackProgress();
            // Player service may be absent; then the seek is skipped but the labels and themes
            // list still update.
            final PlayerService service = ((PlayerServiceManager) DownloadController.sessionHolder).service;
            if (service != null) {
                // Target is duration times progress; for example, 600000 ms at 0.25 seeks to
                // 150000 ms.
                service.seekTo((long) (service.getDuration() * progress));
            }
            // Labels are computed from the same scaled value that onRewindProgress uses, so the
            // texts match what was shown while dragging.
            final long playerPosition = (long) (DownloadController.getCurrentPosition() * progress);
            expandedCurrentPositionText.setText(PluralsFormatter.formatTime(playerPosition));
            expandedRemainTimeText.setText(DownloadController.formatRemainingTime(playerPosition, DownloadController.getCurrentPosition()));
            // Themes list follows to the theme covering the new time, scrolling smoothly without
            // vibration and without forcing a repeat.
            scrollToPosition(DownloadController.indexOfItemAt(viewModel.getThemes(), (long) (DownloadController.getCurrentPosition() * progress)), true, false, false);

            long duration = DownloadController.getCurrentPosition();
            // A zero length would make every jump 0 seconds, so no event is sent then.
            if (duration != 0) {
                final AnalyticsEvent analyticsEvent = new AnalyticsEvent("interact_player_rewind_line");
                // Jump in seconds is |old - new| times length in ms over 1000; moving from 0.2 to
                // 0.5 on a 600000 ms length gives 180.
                final Integer seconds = Math.abs((int) ((oldProgress - progress) * duration / 1000.F));
                analyticsEvent.params.put("seconds", new EventParam(seconds, true));
                analyticsEvent.send();
            }
        }

        @Override
        public void onRewindProgress(float progress, boolean fromUser) {
            final long playerPosition = (long) (DownloadController.getCurrentPosition() * progress);
            expandedCurrentPositionText.setText(PluralsFormatter.formatTime(playerPosition));
            expandedRemainTimeText.setText(DownloadController.formatRemainingTime(playerPosition, DownloadController.getCurrentPosition()));
            // fromUser is passed as updateOnly, so only user drags that cross into another theme
            // trigger the vibration tick.
            scrollToPosition(DownloadController.indexOfItemAt(viewModel.getThemes(), (long) (DownloadController.getCurrentPosition() * progress)), true, fromUser, false);
        }

        @Override
        public void onRewindTouch(boolean touched) {
            // On touch the play button shrinks to nothing and the two time labels move apart by
            // rewindIconOffset; on release everything returns with an overshoot.
            if (touched) {
                final PropertyAnimator playPauseAnimator = KeyEventUtils.animate(expandedPlayPauseButton);
                playPauseAnimator.withLayer2();
                playPauseAnimator.interpolator2(new AnticipateInterpolator());
                // viewRef can yield null once the view is gone, so scale is applied through the
                // view's own animator only when it is still there.
                final View scaleXView = playPauseAnimator.viewRef.get();
                if (scaleXView != null) {
                    scaleXView.animate().scaleX(0.F);
                }
                final View scaleYView = playPauseAnimator.viewRef.get();
                if (scaleYView != null) {
                    scaleYView.animate().scaleY(0.F);
                }
                playPauseAnimator.start2();
                final PropertyAnimator positionAnimator = KeyEventUtils.animate(expandedCurrentPositionText);
                positionAnimator.withLayer2();
                positionAnimator.translationX2(-rewindIconOffset);
                positionAnimator.start2();
                final PropertyAnimator remainAnimator = KeyEventUtils.animate(expandedRemainTimeText);
                remainAnimator.withLayer2();
                remainAnimator.translationX2(rewindIconOffset);
                remainAnimator.start2();
            } else {
                final PropertyAnimator playPauseAnimator = KeyEventUtils.animate(expandedPlayPauseButton);
                playPauseAnimator.withLayer2();
                playPauseAnimator.interpolator2(new OvershootInterpolator());
                final View scaleXView = playPauseAnimator.viewRef.get();
                if (scaleXView != null) {
                    scaleXView.animate().scaleX(1.F);
                }
                final View scaleYView = playPauseAnimator.viewRef.get();
                if (scaleYView != null) {
                    scaleYView.animate().scaleY(1.F);
                }
                playPauseAnimator.start2();
                final PropertyAnimator positionAnimator = KeyEventUtils.animate(expandedCurrentPositionText);
                positionAnimator.withLayer2();
                positionAnimator.translationX2(0.F);
                positionAnimator.start2();
                final PropertyAnimator remainAnimator = KeyEventUtils.animate(expandedRemainTimeText);
                remainAnimator.withLayer2();
                remainAnimator.translationX2(0.F);
                remainAnimator.start2();
            }
        }
    };
    /**
     * Spacing added after the buttons when computing the collapsed info padding.
     */
    public final int smallPadding = PluralsFormatter.dpToPx(8);
    /**
     * Base right padding of the collapsed info area; the buttons' current offset is subtracted
     * from it.
     */
    public final int bottomPadding = PluralsFormatter.dpToPx(112);
    /**
     * Offset that hides only part of the collapsed buttons, used while playback is active but the
     * player buttons are hidden.
     */
    public final int buttonsOffset = PluralsFormatter.dpToPx(56);
    /**
     * Offset of 224dp that pushes the whole button group out of view when there is no active
     * playback.
     */
    public final int hiddenOffset = PluralsFormatter.dpToPx(112) * 2;
    /**
     * Attached only in the animated paths of the two button-visibility methods; the instant paths
     * set the info padding themselves.
     */
    public final ViewAnimatorUpdate updateListener =
            new DragOffsetListener(this);
    /**
     * Stays 0 until onViewCreated assigns 16dp, which is how far the time labels move while the
     * seek bar is touched.
     */
    public int rewindIconOffset;
    /**
     * When true, onThemeChanged stops auto-scrolling the themes list; updateRewindFlag sets it,
     * and states 0 and 1 clear it.
     */
    public boolean suppressRewindSync = false;

    @Override
    public void bindViews() {
        // collapsed part
        collapsedWrapper = findView(R.id.wrapper_player_collapsed);
        collapsedRewindView = (RewindView) findView(R.id.rewind_view_player_collapse);
        collapsedThemeText = (TextView) findView(R.id.tv_player_collapsed_current_theme);
        collapsedPodcastText = (TextView) findView(R.id.tv_player_collapsed_podcast_title);
        collapsedEpisodeTitle = (TextView) findView(R.id.tv_player_small_episode_title);
        collapsedButtonsWrapper = findView(R.id.wrapper_player_collapsed_buttons);
        collapsedPlayPauseButton = findView(R.id.btn_player_collapsed_play_pause);
        collapsedNextButton = findView(R.id.btn_player_collapsed_next);
        // expanded part
        playerWrapper = findView(R.id.wrapper_player);
        expandedHeader = findView(R.id.wrapper_player_expanded_header);
        expandedPodcastImage = (ImageView) findView(R.id.iv_player_expanded_podcast_image);
        expandedEpisodeTitle = (TextView) findView(R.id.tv_player_expanded_episode_title);
        expandedPodcastTitle = (TextView) findView(R.id.tv_player_expanded_podcast_title);
        expandedSettingsButton = findView(R.id.btn_player_expanded_settings);
        expandedContentScroll = (LockNestedScrollView) findView(R.id.wrapper_player_expanded_content);
        participantsRecycler = (RecyclerView) findView(R.id.rv_player_expanded_content_participants);
        themesTitle = findView(R.id.tv_player_expanded_content_themes_title);
        contentThemesRecycler = (RecyclerView) findView(R.id.rv_player_expanded_content_themes);
        expandedThemesWrapper = findView(R.id.wrapper_player_expanded_themes);
        themesRecycler = (PaddingTouchPassRecyclerView) findView(R.id.rv_player_expanded_themes);
        themesPagerIndicator = (ScrollingPagerIndicator) findView(R.id.pi_player_expanded_themes_indicator);
        // footer
        footerView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_player_play_next, themesRecycler, false);
        // play next
        playNextHeaderView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_player_play_next_header, themesRecycler, false);// header
        playNextTitleView = playNextHeaderView.findViewById(R.id.wrapper_player_expanded_play_next_title);
        playNextLibraryButton = playNextHeaderView.findViewById(R.id.btn_player_expanded_play_next_library);
        playNextRecycler = (RecyclerView) playNextHeaderView.findViewById(R.id.rv_player_expanded_play_next);
        recommendationsTitleView = playNextHeaderView.findViewById(R.id.tv_player_expanded_recommendations_title);
        recommendationRecycler = (RecyclerView) footerView.findViewById(R.id.rv_player_expanded_recommendation);// footer
        // end of play next
        expandedRewindView = (RewindView) findView(R.id.rewind_view_player_expanded);
        expandedCurrentPositionText = (TextView) findView(R.id.tv_player_expanded_current_position);
        expandedPlayPauseButton = findView(R.id.btn_player_expanded_play_pause);
        expandedRemainTimeText = (TextView) findView(R.id.tv_payer_expanded_time_remain);
        expandedLikeButton = findView(R.id.btn_player_expanded_like);
        expandedCurrentThemeTitle = (TextView) findView(R.id.tv_player_expanded_current_theme_title);
        expandedShareButton = findView(R.id.btn_player_expanded_share);
        // helpers
        bottomSheetBehavior = PlayerBottomSheetBehavior.from((View) rootView.getParent());
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        // insets
        final View rootView = this.rootView;
        final PlayerInsetsCallback insetsCallback = new PlayerInsetsCallback(this);
        if (rootView != null) {
            // Starting padding is captured so the insets listener can add insets to it rather than
            // stacking them on each dispatch.
            final InitialPadding initialPadding = InsetsHelper.capturePadding(rootView);
            KeyEventUtils.setOnApplyWindowInsetsListener(rootView, new BottomSheetInsetsListener(insetsCallback, rootView, initialPadding));
            // Insets are requested now only if the view is attached; otherwise an attach-state
            // listener is added so the request happens once it is.
            if (rootView.isAttachedToWindow()) {
                rootView.requestApplyInsets();
            } else {
                rootView.addOnAttachStateChangeListener(new InsetsRequester(rootView));
            }
        }
        // Registration here is undone in Z, together with the sheet callback added next.
        DownloadController.addPlayerListener(this);
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        final int playerState = DownloadController.getPlayerState();
        // Current state is applied without animation so the sheet shows its settled look when the
        // view first appears.
        applyPlayerState(playerState, false);
        // State 0 is handled as no media: media id and theme are cleared and the collapsed buttons
        // hidden; any other state loads the current media.
        if (playerState != 0) {
            viewModel.setMediaId(DownloadController.getCurrentMediaId());
            final PlayerService service = ((PlayerServiceManager) DownloadController.sessionHolder).service;
            // Theme id comes from the running service's state and is null when no service exists.
            viewModel.currentThemeId.setValue(service != null ? service.state.currentThemeId.getValue() : null);
            setCollapsedButtonsVisible(true, false);
        } else {
            viewModel.setMediaId(null);
            viewModel.currentThemeId.setValue(null);
            setCollapsedButtonsVisible(false, false);
        }
        // view model
        viewModel.episode.observe(getViewLifecycleOwner(), episodeObserver);
        viewModel.themes.observe(getViewLifecycleOwner(), themesObserver);
        viewModel.playNextEpisodes.observe(getViewLifecycleOwner(), participantsObserver);
        viewModel.recommendations.observe(getViewLifecycleOwner(), offersObserver);
        viewModel.currentThemeTitle.observe(getViewLifecycleOwner(), currentThemeObserver);
        viewModel.contentItems.observe(getViewLifecycleOwner(), contentThemesObserver);
        // simple listeners
        collapsedWrapper.setOnClickListener(collapsedClickListener);
        collapsedPlayPauseButton.setOnClickListener(collapsedClickListener);
        collapsedNextButton.setOnClickListener(collapsedClickListener);
        expandedPodcastImage.setOnClickListener(expandedClickListener);
        expandedPodcastTitle.setOnClickListener(expandedClickListener);
        expandedSettingsButton.setOnClickListener(expandedClickListener);
        themesPagerIndicator.setOnClickListener(expandedClickListener);
        expandedPlayPauseButton.setOnClickListener(expandedClickListener);
        expandedLikeButton.setOnClickListener(expandedClickListener);
        expandedCurrentThemeTitle.setOnClickListener(expandedClickListener);
        expandedShareButton.setOnClickListener(expandedClickListener);
        expandedRewindView.setOnRewindViewListener(rewindListener);
        // recyclers
        participantsRecycler.setHasFixedSize(true);
        participantListAdapter = new ParticipantListAdapter();
        participantsRecycler.setAdapter(participantListAdapter);
        contentThemesRecycler.setHasFixedSize(true);
        contentThemesAdapter = new PlayerContentThemesListAdapter();
        contentThemesRecycler.setAdapter(contentThemesAdapter);

        // layout listener on the content scroll
        final int padding = PluralsFormatter.dpToPx(22);
        final View scrollContent = expandedContentScroll;
        final ScrollPaddingListener paddingListener = new ScrollPaddingListener(this, padding);
        scrollContent.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(scrollContent, paddingListener));
        // recycler themes
        themesRecycler.setHasFixedSize(true);
        themeListAdapter = new PlayerThemeListAdapter(new FeedCallback(this), new ThemeListCallback(this));
        // Data observer is registered before the adapter is set so no change escapes it.
        themeListAdapter.registerAdapterDataObserver(new ThemesAdapterObserver(this));
        themesRecycler.setAdapter(themeListAdapter);

        // snap helper, listener and indicator
        final ThemesSnapHelper themesSnapHelper = new ThemesSnapHelper();
        themesSnapHelper.attachToRecyclerView(themesRecycler);
        themesRecycler.addOnScrollListener(new ThemesScrollListener(themesSnapHelper, new ThemesSnapListener(this)));
        themesPagerIndicator.attachTo(themesRecycler, new ScrollingPagerIndicator.RecyclerAttacher());

        // When expandThemes disables scrolling, taps on the list go to this listener instead.
        themesRecycler.setOnClickWhenScrollDisabledListener(new ScrollDisabledClickListener(this));
        // empty and footer views
        themeListAdapter.setEmptyView(R.layout.empty_view_themes);
        themeListAdapter.setFooterView(footerView);
        // play next and recommendation
        // - listener
        playNextLibraryButton.setOnClickListener(expandedClickListener);
        // - recycler
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        playNextRecycler.setHasFixedSize(true);
        playNextRecycler.setRecycledViewPool(recycledViewPool);
        playNextAdapter = new EpisodeListAdapter(20771, viewModel);
        playNextRecycler.setAdapter(playNextAdapter);
        playNextAdapter.source = ("player_play_next");
        playNextAdapter.helper.sourceScreen = ("player_play_next");
        // List sits inside another list, so prefetching 4 items lets its first rows be ready when
        // the outer list brings it into view.
        final LinearLayoutManager playNextLM = (LinearLayoutManager) playNextRecycler.getLayoutManager();
        if (playNextLM != null) {
            playNextLM.setInitialPrefetchItemCount(4);
        }
        recommendationRecycler.setRecycledViewPool(recycledViewPool);
        recommendationAdapter = new EpisodeListAdapter(20771, viewModel);
        // Play-next header rides on the recommendation adapter and, with header-with-empty
        // enabled, stays shown even when there are no recommendations.
        recommendationAdapter.setHeaderView(playNextHeaderView);
        recommendationAdapter.setHeaderWithEmptyEnable(true);
        recommendationRecycler.setAdapter(recommendationAdapter);
        recommendationAdapter.source = ("player_recommendation");
        recommendationAdapter.helper.sourceScreen = ("player_recommendation");
        // other
        rewindIconOffset = PluralsFormatter.dpToPx(16);
        viewModel.events.observe(getViewLifecycleOwner(), NoOpEventHandler.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        if (themesExpanded) {
            collapseThemes(true);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    public Class<PlayerViewModel> getViewModelClass() {
        return PlayerViewModel.class;
    }

    /**
     * Detaches both episode adapters from their recyclers, and this screen from the player and
     * its sheet, when the view is destroyed.
     */
    @Override
    public void Z() {
        // Parent teardown runs first, and nulling the adapters lets the recyclers release their
        // bound rows.
        super.Z();
        playNextRecycler.setAdapter(null);
        recommendationRecycler.setAdapter(null);
        ((PlayerServiceManager) DownloadController.sessionHolder).listeners.remove(this);
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback);
    }

    @Override
    public void onProgressChanged(String mediaId, float percent, long bufferedPosition) {
        // Updates for no media or for other media reset both seek bars and times to zero rather
        // than showing a foreign position.
        if (ValidationUtils.isEmptyText(viewModel.mediaId.getValue()) || !Objects.equals(mediaId, viewModel.mediaId.getValue())) {
            collapsedRewindView.seekTo(0.F, false);
            expandedRewindView.seekTo(0.F, false);
            expandedCurrentPositionText.setText(PluralsFormatter.formatTime(0L));
            expandedRemainTimeText.setText(DownloadController.formatRemainingTime(0L, 0L));
        } else {
            collapsedRewindView.seekTo(percent, true);
            // Expanded bar and its labels are not updated while the user drags it, so playback
            // progress does not fight the drag.
            if (!expandedRewindView.isDragging) {
                expandedRewindView.seekTo(percent, true);
                expandedCurrentPositionText.setText(PluralsFormatter.formatTime(bufferedPosition));
                expandedRemainTimeText.setText(DownloadController.formatRemainingTime(bufferedPosition, DownloadController.getCurrentPosition()));
            }
        }
    }

    public final void collapseThemes(final boolean animate) {
        // Flags are set first so onSlide and later calls see the collapsed state even before the
        // animation ends.
        themesExpanded = false;
        themesAnimating = true;
        // Paging through themes is re-enabled and the content scroll disabled, the reverse of
        // expandThemes.
        themesRecycler.setScrollEnable(true);
        expandedContentScroll.setEnabled(false);
        if (animate) {
            final DecelerateInterpolator interpolator = AnimationDefaults.Interpolators.interpolator;
            final long duration = 250;
            final PropertyAnimator themesAnimator = KeyEventUtils.animate(themesRecycler);
            // 250 ms slide back to 0; themeUpdateListener turns each frame's translation into
            // arrow progress.
            themesAnimator.interpolator2(interpolator);
            themesAnimator.duration(duration);
            themesAnimator.translationY2(0.F);
            themesAnimator.updateListener(themeUpdateListener);
            final ThemesAnimationEndListener endListener = new ThemesAnimationEndListener() {
                @Override
                public void onAnimationEnd(View view) {
                    // Indicator is enabled at the end of the animation only if hasPlayableContent
                    // finds at least two themes or any content item.
                    final boolean hasContent = hasPlayableContent(viewModel.getContentItems(), viewModel.getThemes());
                    themesPagerIndicator.setEnabled(hasContent);
                }
            };
            final View animatedView = themesAnimator.viewRef.get();
            if (animatedView != null) {
                // End listener is attached only while the animated view still exists.
                themesAnimator.setListenerFor(animatedView, endListener);
            }
            themesAnimator.start2();
            final PropertyAnimator headerAnimator = KeyEventUtils.animate(expandedHeader);
            headerAnimator.interpolator2(interpolator);
            headerAnimator.duration(duration);
            headerAnimator.alpha2(1.F);
            headerAnimator.start2();
            final PropertyAnimator indicatorAnimator = KeyEventUtils.animate(themesPagerIndicator);
            indicatorAnimator.interpolator2(interpolator);
            indicatorAnimator.duration(duration);
            indicatorAnimator.alpha2(1.F);
            indicatorAnimator.start2();
            final PropertyAnimator contentAnimator = KeyEventUtils.animate(expandedContentScroll);
            contentAnimator.interpolator2(interpolator);
            contentAnimator.duration(duration);
            contentAnimator.alpha2(0.F);
            contentAnimator.start2();
        } else {
            // Instant path sets the end values directly, including arrow progress 0 to match
            // translation 0.
            final boolean hasContent = hasPlayableContent(viewModel.getContentItems(), viewModel.getThemes());
            themesPagerIndicator.setEnabled(hasContent);
            themesRecycler.setTranslationY(0.F);
            themeListAdapter.setArrowProgress(0.F);
            expandedHeader.setAlpha(1.F);
            themesPagerIndicator.setAlpha(1.F);
            expandedContentScroll.setAlpha(0.F);
        }
        new HashMap<>().put("action", new EventParam("close", true));
    }

    /**
     * Any exception from finding the current theme index or scrolling is swallowed, leaving the
     * list where it was.
     */
    public void scrollToCurrentTheme(boolean smooth) {
        try {
            scrollToPosition(viewModel.getCurrentThemeIndex(), smooth, false, false);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * scrolls the themes list; a repeated position is skipped unless forced
     */
    public final void scrollToPosition(final int position,
                                       final boolean smooth,
                                       final boolean updateOnly,
                                       final boolean force) {
        // check
        if (position == -1 || !force && position == currentThemePosition) {
            return;
        }
        // scroll
        if (smooth) {
            themesRecycler.smoothScrollToPosition(position);
        } else {
            themesRecycler.scrollToPosition(position);
        }
        // remember scrolled position
        currentThemePosition = position;
        // vibrate
        if (updateOnly && isGoogleDevice) {
            if (vibrator == null) {
                vibrator = ((Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE));
            }
            if (vibrator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(5, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
    }

    /**
     * enabled or disable {@link PlayerThemeListAdapter} arrows
     */
    public final void setThemesEnabled(final boolean enabled) {
        // Flag on the adapter covers rows bound later, and the loop updates rows already bound.
        themesPagerIndicator.setEnabled(enabled);
        final PlayerThemeListAdapter adapter = themeListAdapter;
        adapter.arrowVisible = enabled;
        for (BaseRecyclerViewHolder holder : adapter.boundHolders) {
            final ShowContentArrowView arrowView = (ShowContentArrowView) holder.getViewOrNull(R.id.scav_player_theme);
            if (arrowView != null) {
                arrowView.setVisibility(adapter.arrowVisible ? View.VISIBLE : View.GONE);
            }
        }
        // Disabling while the themes are expanded also folds them, so no expanded list is left
        // without arrows.
        if (!enabled && themesExpanded) {
            collapseThemes(true);
        }
    }

    /**
     * Only right padding changes; left, top and bottom keep their current values.
     */
    public final void setCollapsedInfoPadding(int offset) {
        View view = findView(R.id.wrapper_player_collapsed_info);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), offset, view.getPaddingBottom());
    }

    @Override
    public void onThemeChanged(String themeId) {
        // Playing item is marked and the whole content list rebound so every row shows the new
        // playing state.
        viewModel.currentThemeId.setValue(themeId);
        contentThemesAdapter.playingItemId = themeId;
        contentThemesAdapter.notifyDataSetChanged();
        // scroll
        if (!expandedRewindView.isDragging && !suppressRewindSync) {
            final int position =
                    DownloadController.indexOfId(viewModel.getThemes(), themeId);
            scrollToPosition(position, true, false, false);
        }
    }

    public final void setPlayerButtonsVisible(final boolean visible, final boolean animate) {
        expandedActive = visible;
        // Offsets: visible gives 0, hidden with active playback gives 56dp, hidden without it
        // gives 224dp; with offset 0 the info padding becomes 112 + 8 = 120dp.
        int offset = visible ? 0 : (playbackActive ? buttonsOffset : hiddenOffset);
        if (animate) {
            final PropertyAnimator animator = KeyEventUtils.animate(collapsedButtonsWrapper);
            animator.translationX2(offset);
            animator.updateListener(updateListener);
            animator.start2();
        } else {
            collapsedButtonsWrapper.setTranslationX(offset);
            setCollapsedInfoPadding(bottomPadding - offset + smallPadding);
        }
    }

    public final void setCollapsedButtonsVisible(final boolean visible, final boolean animate) {
        playbackActive = visible;
        // Visible buttons sit at 0 only if the player buttons are also active, else at 56dp, which
        // leaves a 112 - 56 + 8 = 64dp info padding.
        int offset = visible ? (expandedActive ? 0 : buttonsOffset) : hiddenOffset;
        if (animate) {
            final PropertyAnimator animator = KeyEventUtils.animate(collapsedButtonsWrapper);
            animator.translationX2(offset);
            animator.updateListener(updateListener);
            animator.start2();
        } else {
            collapsedButtonsWrapper.setTranslationX(offset);
            setCollapsedInfoPadding(bottomPadding - offset + smallPadding);
        }
    }

    public void expandThemes(boolean animate) {
        // expanding only if more then one theme exist
        if (themesCount > 1
                && !themeListAdapter
                .isFixedViewType(
                        themeListAdapter.getItemViewType(currentThemePosition))) {
            // prepare params
            themesExpanded = true;
            // Themes wrapper stops following the sheet slide, list paging is locked and the
            // content scroll enabled.
            themesAnimating = false;
            themesPagerIndicator.setEnabled(false);
            themesRecycler.setScrollEnable(false);
            expandedContentScroll.setEnabled(true);
            if (animate) {
                final DecelerateInterpolator interpolator = AnimationDefaults.Interpolators.interpolator;
                final long duration = 300;
                final PropertyAnimator themesAnimator = KeyEventUtils.animate(themesRecycler);
                themesAnimator.interpolator2(interpolator);
                themesAnimator.duration(duration);
                // 300 ms slide up by themesHeight, with header and indicator fading out and
                // content fading in.
                themesAnimator.translationY2(-themesHeight);
                themesAnimator.updateListener(themeUpdateListener);
                themesAnimator.start2();
                final PropertyAnimator headerAnimator = KeyEventUtils.animate(expandedHeader);
                headerAnimator.interpolator2(interpolator);
                headerAnimator.duration(duration);
                headerAnimator.alpha2(0.F);
                headerAnimator.start2();
                final PropertyAnimator indicatorAnimator = KeyEventUtils.animate(themesPagerIndicator);
                indicatorAnimator.interpolator2(interpolator);
                indicatorAnimator.duration(duration);
                indicatorAnimator.alpha2(0.F);
                indicatorAnimator.start2();
                final PropertyAnimator contentAnimator = KeyEventUtils.animate(expandedContentScroll);
                contentAnimator.interpolator2(interpolator);
                contentAnimator.duration(duration);
                contentAnimator.alpha2(1.F);
                contentAnimator.start2();
            } else {
                // Instant path pairs translation -themesHeight with arrow progress 1, the same
                // pair the animated path reaches at its end.
                themesRecycler.setTranslationY(-themesHeight);
                themeListAdapter.setArrowProgress(1.F);
                expandedHeader.setAlpha(0.F);
                themesPagerIndicator.setAlpha(0.F);
                expandedContentScroll.setAlpha(1.F);
            }
            // log
            new HashMap<>().put("action", new EventParam("open", true));
        }
    }

    public final void updateRewindFlag() {
        // Suppression is on only when both positions are known and differ; for example, playing
        // index 4 with the list at 2 sets it, and a missing index clears it.
        int theme = viewModel.getCurrentThemeIndex();
        if (theme != RecyclerView.NO_POSITION && currentThemePosition != RecyclerView.NO_POSITION) {
            suppressRewindSync = currentThemePosition != theme;
        } else {
            suppressRewindSync = false;
        }
    }

    @Override
    public void onStateChanged(final String mediaId, final int playerState) {
        // Sheet and buttons are updated before the media id, then the content adapter is rebound
        // with state 3 treated as playing.
        applyPlayerState(playerState, true);
        viewModel.setMediaId(mediaId);
        contentThemesAdapter.isPlaying = playerState == 3;
        contentThemesAdapter.notifyDataSetChanged();
    }

    /**
     * apply player state to the sheet and the play buttons
     */
    public final void applyPlayerState(int playerState, boolean animate) {
        // states 1..3 keep the player sheet shown, other states hide it
        if (playerState == 1
                || playerState == 2
                || playerState == 3) {
            // Sheet is collapsed only when coming from hidden, so an expanded or dragged sheet is
            // left alone.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else {
            // Host is refreshed before hiding, and any exception it throws is swallowed so the
            // sheet still hides.
            if (hostListener != null) {
                try {
                    hostListener.refreshDialog();
                } catch (Exception ignore) {
                    // suppress
                }
            }
            bottomSheetBehavior.hide();
        }
        if (playerState == 1 || playerState == 0) {
            setCollapsedButtonsVisible(false, animate);
            suppressRewindSync = false;
        } else if (playerState == 3) {
            setCollapsedButtonsVisible(true, animate);
        }
        if (playerState == 2) {
            collapsedPlayPauseButton.setActivated(false);
            expandedPlayPauseButton.setActivated(false);
        } else if (playerState == 3) {
            collapsedPlayPauseButton.setActivated(true);
            expandedPlayPauseButton.setActivated(true);
        }
    }

    public final void updateEmptyViews() {
        // A null or empty value counts as empty for both lists.
        final List<Episode2> participants = viewModel.playNextEpisodes.getValue();
        final List<Episode2> offers = viewModel.recommendations.getValue();
        // With both lists empty the themes adapter shows its empty view without header or footer;
        // with either present it shows header and footer instead.
        if (ValidationUtils.isEmptyCollection(participants) && ValidationUtils.isEmptyCollection(offers)) {
            themeListAdapter.setUseEmpty(true);
            themeListAdapter.setHeaderWithEmptyEnable(false);
            themeListAdapter.setFooterWithEmptyEnable(false);
        } else {
            themeListAdapter.setUseEmpty(false);
            themeListAdapter.setHeaderWithEmptyEnable(true);
            themeListAdapter.setFooterWithEmptyEnable(true);
        }
    }

    /**
     * True with at least two themes or any content item; for example, one theme and an empty or
     * null list gives false.
     */
    public final boolean hasPlayableContent(@Nullable List<ContentItem> list, @Nullable List<ThemeItem> themes) {
        return (themes != null && themes.size() >= 2)
                || !ValidationUtils.isEmptyCollection(list);
    }
}
