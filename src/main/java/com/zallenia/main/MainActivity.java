/*
 * Hosts the app's main screen: a fragment container with four bottom navigation tabs and a player
 * bottom sheet. onInit sets up the player fragment, the shared padding state and the listeners. It
 * then shows the first screen from the launch intent or from the saved tab name. Tab screens are
 * swapped with navigateTo, which hides the old tab and shows or adds the new one. Detail screens
 * from intents are stacked on the back stack by showFragmentForIntent, keyed by class name, and
 * that back stack is cleared whenever the tab changes.
 */
package com.zallenia.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.zallenia.R;
import com.zallenia.player_ui.PlayerBottomSheetBehavior;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AnimationDefaults;
import unnamed.AppHelper;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.CompilationFragment;
import unnamed.DiscoverFragment;
import unnamed.DownloadController;
import unnamed.EpisodeFragment;
import unnamed.EpisodesFragment;
import unnamed.FeedFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.KeyEventUtils;
import unnamed.LibraryFragment;
import unnamed.NavClickListener;
import unnamed.PlayerFragment;
import unnamed.PlayerServiceManager;
import unnamed.PlayerStateListener;
import unnamed.PodcastFragment;
import unnamed.PodcastListFragment;
import unnamed.PremiumFragment;
import unnamed.ProfileFragment;
import unnamed.SearchFragment;
import unnamed.SeriesFragment;
import unnamed.SettingsFragment;
import unnamed.StringUtils;
import unnamed.BackStackChangeListener;
import unnamed.BottomPaddingListener;
import unnamed.UpdatePaddingRunnable;

public class MainActivity extends BaseActivity {
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Obtained once at construction and used for every transaction and tag lookup below.
     */
    public final FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Controls the player sheet; handleIntent expands it, onNewIntent collapses or hides it, and
     * onBackPressed checks whether it is expanded.
     */
    public PlayerBottomSheetBehavior<?> bottomSheetBehavior;

    public PlayerFragment playerFragment;

    /**
     * Kept in a field so onDestroy can remove the same instance that onInit registered.
     */
    public PlayerStateListener playerStateListener;

    public View fragmentContainer;
    public View bottomNavigation;

    public View btnBnDiscover;
    public View btnBnFeed;
    public View btnBnPremium;
    public View btnBnLibrary;

    /**
     * Class name of the visible tab fragment, which doubles as its fragment tag; it is saved in
     * onSaveInstanceState and restored in onInit.
     */
    public String lastNavFragmentName;

    /**
     * Loaded lazily by clearBackStack on first animated use and reused afterwards.
     */
    public Animation navFragmentOutAnimation;

    @Override
    public void initViews() {
        fragmentContainer = findViewById(R.id.fragment_container_main);
        bottomNavigation = findViewById(R.id.bottom_navigation_main);
        btnBnDiscover = findViewById(R.id.btn_bn_discover);
        btnBnFeed = findViewById(R.id.btn_bn_feed);
        btnBnPremium = findViewById(R.id.btn_bn_premium);
        btnBnLibrary = findViewById(R.id.btn_bn_library);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // After recreation the fragment manager may already hold the player fragment, so it is
        // reused rather than added a second time.
        final Fragment restoredPlayer = fragmentManager.findFragmentById(R.id.bottom_sheet_main_player);
        if (restoredPlayer instanceof PlayerFragment) {
            playerFragment = (PlayerFragment) restoredPlayer;
        } else {
            playerFragment = new PlayerFragment();

            final FragmentTransaction playerTransaction = fragmentManager.beginTransaction();
            // 1: add operation
            playerTransaction.add(R.id.bottom_sheet_main_player, playerFragment, null);
            // Allowing state loss lets the add go through even if state has already been saved.
            playerTransaction.commitAllowingStateLoss();
        }

        final PlayerBottomSheetBehavior bottomSheetBehavior =
                PlayerBottomSheetBehavior.from(
                        findViewById(R.id.bottom_sheet_main_player)
                );
        this.bottomSheetBehavior = bottomSheetBehavior;

        final int peekHeight = bottomSheetBehavior.getPeekHeight();

        // These holders are shared between the padding listener and the player state listener, so
        // an update made by one is seen by the other.
        final AtomicInteger navHeight = new AtomicInteger(bottomNavigation.getHeight());
        final AtomicInteger peekHeightRef = new AtomicInteger(peekHeight);
        final AtomicInteger paddingRef = new AtomicInteger();

        final Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Extra padding is 2% of the display height, truncated; for example a 1920 pixel tall
        // display gives 38.4, stored as 38.
        paddingRef.set((int) (point.y * 0.02f));

        final BottomPaddingListener bottomPaddingListener =
                new BottomPaddingListener(
                        this,
                        peekHeight,
                        navHeight,
                        peekHeightRef,
                        paddingRef
                );
        KeyEventUtils.setListener(rootView, bottomPaddingListener);

        playerStateListener = new PlayerStateListener(
                this,
                navHeight,
                peekHeightRef,
                paddingRef
        );
        DownloadController.addPlayerListener(playerStateListener);

        final BackStackChangeListener backStackChangeListener = new BackStackChangeListener(this);
        fragmentManager.addOnBackStackChangedListener(backStackChangeListener);

        // A fresh start selects Discover and routes the launch intent; a player intent is also
        // passed to handleIntent so the sheet opens over that screen.
        if (savedInstanceState == null) {
            btnBnDiscover.setActivated(true);
            showFragmentForIntent(getIntent(), false);
            if (isPlayerIntent(getIntent()))
                handleIntent(getIntent());
        } else {
            // On recreation the saved tab name is rebuilt into a fragment; createFragmentByName
            // falls back to Discover when the name is null or unknown.
            lastNavFragmentName = savedInstanceState.getString("LAST_NAV_FRAGMENT_NAME");
            navigateTo(createFragmentByName(lastNavFragmentName), false, null);
        }

        final NavClickListener navClickListener = new NavClickListener(this);

        // Each tab button carries the class name of its fragment, the same names that
        // createFragmentByName matches.
        btnBnDiscover.setTag(DiscoverFragment.class.getName());
        btnBnFeed.setTag(FeedFragment.class.getName());
        btnBnPremium.setTag(PremiumFragment.class.getName());
        btnBnLibrary.setTag(LibraryFragment.class.getName());

        btnBnDiscover.setOnClickListener(navClickListener);
        btnBnFeed.setOnClickListener(navClickListener);
        btnBnPremium.setOnClickListener(navClickListener);
        btnBnLibrary.setOnClickListener(navClickListener);
    }

    /**
     * Sets the container's bottom padding so content clears either the bottom navigation alone or
     * the player peek area. A playerState of -1 means the state is read from DownloadController.
     * State 0 uses navHeight minus padding, so navHeight 150 and padding 40 give 110; any other
     * state uses peekHeight minus padding. When delayed is true, that second case is applied after
     * 1000 ms through UpdatePaddingRunnable instead of at once.
     */
    public final void updateBottomPadding(final int playerState,
                                          final int navHeight,
                                          final int peekHeight,
                                          final int padding,
                                          final boolean delayed) {
        final int state = playerState != -1 ? playerState : DownloadController.getPlayerState();

        if (state == 0) {
            if (fragmentContainer.getPaddingBottom() != navHeight)
                AppHelper.setPaddingBottom(fragmentContainer, navHeight - padding);
        } else {
            if (fragmentContainer.getPaddingBottom() != peekHeight) {
                if (delayed)
                    fragmentContainer.postOnAnimationDelayed(new UpdatePaddingRunnable(this, peekHeight, padding), 1000L);
                else
                    AppHelper.setPaddingBottom(fragmentContainer, peekHeight - padding);
            }
        }
    }

    /**
     * Only the two player actions are handled; any other action does nothing.
     */
    public final void handleIntent(final Intent intent) {
        if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.PLAYER")) {
            // When collapsed, the themes are scrolled and expanded without animation,
            // pendingExpand is set, and the sheet is expanded; when already open, only an animated
            // scroll happens.
            if (bottomSheetBehavior.isCollapsed()) {
                playerFragment.scrollToCurrentTheme(false);
                playerFragment.expandThemes(false);
                playerFragment.pendingExpand = true;
                // 3: expanded
                bottomSheetBehavior.setState(3);
            } else {
                playerFragment.scrollToCurrentTheme(true);
            }
        } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.PLAYER_PLAY")) {
            if (intent.hasExtra("app.intent.extra.EPISODE_ID")) {
                final String episodeID = intent.getStringExtra("app.intent.extra.EPISODE_ID");

                if (!AppUtils.isEmptyText(episodeID)) {
                    // The notification id is the hash of the episode id string, so cancelling here
                    // removes the notification posted for that episode.
                    final int playNotificationID = episodeID.hashCode();

                    final NotificationManager notificationManager = (NotificationManager)
                            getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null)
                        notificationManager.cancel(playNotificationID);

                    // A new episode is always played; the current episode gets play only when the
                    // player state isn't 3.
                    if (DownloadController.isCurrentItem(episodeID)) {
                        if (DownloadController.getPlayerState() != 3)
                            DownloadController.play(episodeID);
                    } else
                        DownloadController.play(episodeID);
                }
            }
        }
    }

    /**
     * Gives every back stack fragment an exit animation and then pops the entire stack in one
     * call. Entries are looked up by name because showFragmentForIntent uses the class name as
     * both the tag and the back stack name. Only the top entry (the last index) gets the tab exit
     * animation when animating for a tab change.
     */
    public final void clearBackStack(int backStackEntryCount,
                                     final boolean withAnim,
                                     final boolean navFragment) {
        for (int i = 0; i < backStackEntryCount; i++) {
            final FragmentManager.BackStackEntry backStackEntry;
            backStackEntry = fragmentManager.getBackStackEntryAt(i);

            final BaseFragment fragment;
            fragment = (BaseFragment) fragmentManager.findFragmentByTag(backStackEntry.getName());

            if (fragment != null) {
                if (withAnim) {
                    if (navFragmentOutAnimation == null)
                        navFragmentOutAnimation = AnimationUtils.loadAnimation(this, R.anim.nav_fragment_out);

                    Animation animation = null;

                    if (i == backStackEntryCount - 1) {
                        if (navFragment)
                            animation = navFragmentOutAnimation;
                    } else {
                        if (navFragment)
                            animation = ((AnimationDefaults.Holder) null).animation;
                    }

                    fragment.animation = animation;
                } else {
                    fragment.animation = ((AnimationDefaults.Holder) null).animation;
                }
            }
        }

        // pops the whole back stack (inclusive)
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Returns false for a null intent, so callers can pass getIntent() unchecked.
     */
    public final boolean isPlayerIntent(final Intent intent) {
        if (intent == null)
            return false;

        return Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.PLAYER") ||
                Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.PLAYER_PLAY");
    }

    /**
     * Detail actions (profile, settings, search, episode and so on) push a screen onto the back
     * stack above the current tab, receiving the intent's extras as arguments. Tab actions go
     * through navigateTo instead; every library-related action opens the Library tab with that
     * action as its initial section. A null intent or any unknown action falls back to Discover.
     */
    public final void showFragmentForIntent(final Intent intent, final boolean withAnim) {
        Fragment fragment = null;

        if (intent != null) {
            if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.PROFILE")) {
                fragment = new ProfileFragment();
            } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.SETTINGS")) {
                fragment = new SettingsFragment();
            } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.SEARCH")) {
                fragment = new SearchFragment();
            } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.EPISODE")) {
                final Bundle ars = intent.getExtras();
                fragment = new EpisodeFragment();
                fragment.setArguments(ars);
            } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.EPISODES")) {
                final Bundle ars = intent.getExtras();
                fragment = new EpisodesFragment();
                fragment.setArguments(ars);
            } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.PODCAST")) {
                final Bundle ars = intent.getExtras();
                fragment = new PodcastFragment();
                fragment.setArguments(ars);
            } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.PODCASTS")) {
                final Bundle ars = intent.getExtras();
                fragment = new PodcastListFragment();
                fragment.setArguments(ars);
            } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.COMPILATION")) {
                final Bundle ars = intent.getExtras();
                fragment = new CompilationFragment();
                fragment.setArguments(ars);
            } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.SERIES")) {
                final Bundle ars = intent.getExtras();
                fragment = new SeriesFragment();
                fragment.setArguments(ars);
            }
        }

        if (fragment != null) {
            // With no tab shown yet, Discover is put in place first, so the detail screen has a
            // tab beneath it when popped.
            if (AppUtils.isEmptyText(lastNavFragmentName))
                navigateTo(createFragmentByName(DiscoverFragment.class.getName()), false, null);

            final Fragment current = fragmentManager
                    .findFragmentById(R.id.fragment_container_main);

            // Opening the same screen class with identical arguments is ignored, compared through
            // the dumped text of both bundles, to avoid stacking duplicates.
            if (current != null && current.getClass() == fragment.getClass()) {
                final String curArgs = BaseFragment.dumpBundle(current.getArguments());
                final String newArgs = BaseFragment.dumpBundle(fragment.getArguments());

                if (Objects.equals(curArgs, newArgs))
                    return;
            }

            final FragmentTransaction transaction = fragmentManager.beginTransaction();

            // Without animation only the pop-exit animation is set, so closing the screen still
            // animates.
            if (withAnim) {
                transaction.setCustomAnimations(
                        R.anim.fragment_open,
                        0,
                        0,
                        R.anim.fragment_close
                );
            } else {
                transaction.setCustomAnimations(0, 0, 0, R.anim.fragment_close);
            }

            transaction.add(R.id.fragment_container_main, fragment, fragment.getClass().getName());

            // The class name is the back stack entry name, which clearBackStack relies on to find
            // the fragment again.
            final String backStackName = fragment.getClass().getName();
            transaction.addToBackStack(backStackName);

            transaction.commit();
        } else {
            if (intent != null) {
                if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.DISCOVER")) {
                    fragment = new DiscoverFragment();
                } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.FEED")) {
                    fragment = new FeedFragment();
                } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.PREMIUM")) {
                    fragment = new PremiumFragment();
                } else if (Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.LIBRARY") ||
                        Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.BOOKMARKS") ||
                        Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.SAVED_SERIES") ||
                        Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.QUEUE") ||
                        Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.DOWNLOADS") ||
                        Objects.equals(intent.getAction(), "com.zallenia.intent.action.open.LIKED")) {
                    // The action is stored and its section selected before navigateTo adds the
                    // fragment.
                    fragment = new LibraryFragment();
                    ((LibraryFragment) fragment).initialAction = intent.getAction();
                    ((LibraryFragment) fragment).selectSection(((LibraryFragment) fragment).initialAction, false);
                } else {
                    fragment = new DiscoverFragment();
                }
            } else {
                fragment = new DiscoverFragment();
            }

            navigateTo(fragment, withAnim, intent);
        }
    }

    /**
     * Maps a saved tab class name back to a new fragment; any name that matches no tab, including
     * null, yields Discover.
     */
    public final Fragment createFragmentByName(final String fragmentName) {
        if (Objects.equals(fragmentName, DiscoverFragment.class.getName()))
            return new DiscoverFragment();
        else if (Objects.equals(fragmentName, FeedFragment.class.getName()))
            return new FeedFragment();
        else if (Objects.equals(fragmentName, PremiumFragment.class.getName()))
            return new PremiumFragment();
        else if (Objects.equals(fragmentName, LibraryFragment.class.getName()))
            return new LibraryFragment();
        else
            return new DiscoverFragment();
    }

    /**
     * Switches to a tab fragment and marks only its bottom button as activated. Returns false for
     * a non-tab fragment, for a re-selected tab, or when nothing was committed. A re-selected
     * Library tab gets its section changed in place from the intent's action.
     */
    public final boolean navigateTo(final Fragment fragment,
                                    final boolean withAnim,
                                    final Intent intent) {
        if (fragment instanceof DiscoverFragment) {
            btnBnDiscover.setActivated(true);
            btnBnFeed.setActivated(false);
            btnBnPremium.setActivated(false);
            btnBnLibrary.setActivated(false);
        } else if (fragment instanceof FeedFragment) {
            btnBnDiscover.setActivated(false);
            btnBnFeed.setActivated(true);
            btnBnPremium.setActivated(false);
            btnBnLibrary.setActivated(false);
        } else if (fragment instanceof PremiumFragment) {
            btnBnDiscover.setActivated(false);
            btnBnFeed.setActivated(false);
            btnBnPremium.setActivated(true);
            btnBnLibrary.setActivated(false);
        } else if (fragment instanceof LibraryFragment) {
            btnBnDiscover.setActivated(false);
            btnBnFeed.setActivated(false);
            btnBnPremium.setActivated(false);
            btnBnLibrary.setActivated(true);
        } else {
            return false;
        }

        final Class fragmentClass = fragment.getClass();
        final Fragment oldFragment = fragmentManager.findFragmentByTag(lastNavFragmentName);

        // A transaction is built only when no tab is shown yet or the requested tab class differs
        // from the visible one.
        if (oldFragment == null || !Objects.equals(oldFragment.getClass(), fragmentClass)) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();

            final int backStackEntryCount = fragmentManager.getBackStackEntryCount();

            // Any stacked detail screens are popped before switching, so the new tab starts at the
            // top level; the exit animation is then carried by the popped fragments, leaving only
            // an enter animation here.
            if (backStackEntryCount > 0) {
                final boolean navFragment = true;

                clearBackStack(backStackEntryCount, withAnim, navFragment);

                if (withAnim)
                    transaction.setCustomAnimations(R.anim.nav_fragment_in, 0);
            } else {
                if (withAnim) {
                    transaction.setCustomAnimations(
                            R.anim.nav_fragment_in,
                            R.anim.nav_fragment_out
                    );
                } else {
                    transaction.setCustomAnimations(0, R.anim.nav_fragment_out);
                }
            }

            if (oldFragment != null) {
                // hide() throws when the fragment is attached to a different FragmentManager.
                transaction.hide(oldFragment);
            }

            boolean commit = false;

            if (fragmentClass != null) {
                // An earlier instance of this tab is found by its class-name tag and shown again,
                // keeping its state; the passed fragment is added only when none exists.
                final Fragment newFragment = fragmentManager.findFragmentByTag(fragmentClass.getName());

                if (newFragment == null) {
                    try {
                        transaction.add(R.id.fragment_container_main, fragment, fragmentClass.getName());
                        commit = true;
                    } catch (Exception ignored) {

                    }
                } else {
                    // show() throws when the fragment is attached to a different FragmentManager.
                    transaction.show(newFragment);
                    // The existing Library instance is retargeted to the section named by the
                    // intent's action, without animation.
                    if (newFragment instanceof LibraryFragment && intent != null) {
                        final LibraryFragment libraryFragment = (LibraryFragment) newFragment;
                        libraryFragment.initialAction = intent.getAction();
                        libraryFragment.selectSection(libraryFragment.initialAction, false);
                    }
                    commit = true;
                }
            }

            if (commit) {
                transaction.commit();

                // Recorded only after a commit, so a failed add leaves the previous tab name in
                // place.
                lastNavFragmentName = fragmentClass.getName();

                return true;
            }
        } else {
            if (oldFragment instanceof LibraryFragment && intent != null) {
                final LibraryFragment libraryFragment = (LibraryFragment) oldFragment;
                libraryFragment.initialAction = intent.getAction();
                // Same tab re-selected: the section change is animated because the Library screen
                // is already visible.
                libraryFragment.selectSection(libraryFragment.initialAction, true);
            }
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // An expanded player gets the back press first; otherwise normal back handling runs.
        if (bottomSheetBehavior == null || !bottomSheetBehavior.isExpanded()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            playerFragment.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (isPlayerIntent(intent)) {
            handleIntent(intent);
        } else {
            // A non-player intent moves the sheet out of the way: collapsed when the player state
            // isn't 0, hidden when it is.
            if (DownloadController.getPlayerState() != 0)
                // 4: collapsed
                bottomSheetBehavior.setState(4);
            else
                bottomSheetBehavior.hide();

            // Animation defaults to on, both for a null intent and when the extra is absent.
            final boolean withAnim = intent == null ||
                    intent.getBooleanExtra("app.intent.extra.WITH_ANIMATION", true);

            showFragmentForIntent(intent, withAnim);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((PlayerServiceManager) DownloadController.sessionHolder).listeners.remove(playerStateListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the tab name that onInit reads back after recreation.
        outState.putString("LAST_NAV_FRAGMENT_NAME", lastNavFragmentName);
    }
}
