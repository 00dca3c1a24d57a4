/*
 * Library screen fragment that binds a toolbar, profile and settings buttons, signed-out views and
 * a tabbed pager of library sections. onViewCreated relies on the views found by initViews already
 * being set. It wires click listeners, a user observer and two-way syncing between TabLayout and
 * ViewPager, then opens the section named by initialAction. Page changes log a
 * click_library_section analytics event naming the section. Clicks open profile, settings or
 * sign-in, and resuming or unhiding the fragment forwards onResume to the page on screen.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zallenia.R;
import com.google.android.material.tabs.TabLayout;

public class LibraryFragment extends ViewModelFragment<LibraryViewModel> implements View.OnClickListener {
    /**
     * Intent action naming the section to open first; it is read once in onViewCreated, so it must
     * be set before the view is created.
     */
    public String initialAction;
    public View toolbar;
    public View profileButton;
    public ImageView userImage;
    public TextView userNameText;
    public View settingsButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Created in onViewCreated; selectSection and onResume do nothing while it or viewPager is
     * still null.
     */
    public LibraryPagerAdapter adapter;
    public View botAuthorizedView;
    public View notAuthorizedProfileButton, notAuthorizedSettingsButton;
    public View signInButton;

    @Override
    public void initViews() {
        toolbar = findView(R.id.toolbar);
        profileButton = findView(R.id.btn_library_profile);
        userImage = (ImageView) findView(R.id.iv_library_user_image);
        userNameText = (TextView) findView(R.id.tv_library_user_name);
        settingsButton = findView(R.id.btn_library_settings);
        tabLayout = (TabLayout) findView(R.id.tab_layout_library);
        viewPager = (ViewPager) findView(R.id.view_pager_library);

        // Views for the signed-out state; their profile, settings and sign-in buttons share
        // onClick with the signed-in buttons.
        botAuthorizedView = findView(R.id.view_library_bot_authorized);
        notAuthorizedProfileButton = findView(R.id.btn_library_not_authorized_profile);
        notAuthorizedSettingsButton = findView(R.id.btn_library_not_authorized_settings);
        signInButton = findView(R.id.btn_library_not_authorized_sign_in);
    }

    @Override
    public void onError(ApiError error) {
        // 401000 is not reported on this screen
        if (error.code != 401000) super.onError(error);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        KeyEventUtils.setInsetsListener(rootView, new InsetsPaddingListener2(this));

        // All buttons use this fragment as their listener, so onClick tells them apart by view id.
        profileButton.setOnClickListener(this);
        notAuthorizedSettingsButton.setOnClickListener(this);

        ((LibraryViewModel) viewModel).user.observe(getViewLifecycleOwner(), new LibraryUserObserver(this));

        settingsButton.setOnClickListener(this);

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        adapter = new LibraryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // A 24 dp gap between pages, converted to pixels for the current screen density.
        viewPager.setPageMargin(ResourceUtils.dpToPx(24));
        // These two listeners keep tabs and pager in step both ways: swiping selects the tab, and
        // tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Logs which section was opened; page order is bookmarks, saved series, play next,
        // downloads, liked, history, and any other index logs nothing.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                switch (pos) {
                    case 0: {
                        AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_library_section");
                        Analytics.logWithParam("library_bookmarks", true, event.params, "to", event);
                        break;
                    }
                    case 1: {
                        AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_library_section");
                        Analytics.logWithParam("library_saved_series", true, event.params, "to", event);
                        break;
                    }
                    case 2: {
                        AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_library_section");
                        Analytics.logWithParam("library_play_next", true, event.params, "to", event);
                        break;
                    }
                    case 3: {
                        AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_library_section");
                        Analytics.logWithParam("library_downloads", true, event.params, "to", event);
                        break;
                    }
                    case 4: {
                        AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_library_section");
                        Analytics.logWithParam("library_liked", true, event.params, "to", event);
                        break;
                    }
                    case 5: {
                        AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_library_section");
                        Analytics.logWithParam("library_history", true, event.params, "to", event);
                        break;
                    }
                }
            }
        });

        // Runs after the adapter is attached, because selectSection returns early while adapter is
        // null; there is no animation on first show.
        selectSection(initialAction, false);

        notAuthorizedProfileButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
    }

    /**
     * Maps an intent action to a page index and moves the pager there; null, empty or unknown
     * actions leave the current page unchanged. For example DOWNLOADS gives 3 and QUEUE gives 2,
     * the play-next page; no action maps to the history page 5.
     */
    public final void selectSection(String action, boolean animate) {
        if ((viewPager == null) || (adapter == null)) return;
        int tab = 0;
        if (!StringUtils.isEmpty(action)) {
            switch (action) {
                case "com.zallenia.intent.action.open.SAVED_SERIES":
                    tab = 1;
                    break;
                case "com.zallenia.intent.action.open.DOWNLOADS":
                    tab = 3;
                    break;
                case "com.zallenia.intent.action.open.BOOKMARKS":
                    // Bookmarks keeps the default index 0.
                    break;
                case "com.zallenia.intent.action.open.LIKED":
                    tab = 4;
                    break;
                case "com.zallenia.intent.action.open.QUEUE":
                    tab = 2;
                    break;
                // -1 marks no match, so the pager is not moved.
                default:
                    tab = -1;
                    break;
            }
        } else {
            tab = -1;
        }
        if (tab != -1) viewPager.setCurrentItem(tab, animate);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page on screen gets an extra onResume call each time this fragment resumes, looked
        // up in adapter.fragments by pager position; only pages that are BaseFragment receive it.
        if ((viewPager != null) && (adapter != null)) {
            int idx = viewPager.getCurrentItem();
            Fragment fragment = adapter.fragments.get(idx);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onResume();
            }
        }
    }

    /** The bottom bar hides and shows the tabs: shown again, the page on screen is resumed as in onResume. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) onResume();
    }

    @Override
    public Class<LibraryViewModel> getViewModelClass() {
        return LibraryViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library;
    }

    /**
     * The signed-in and signed-out profile buttons share one branch, as do the two settings
     * buttons. Each opens its screen through an intent action and logs a click event with library
     * as its origin.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if ((id == profileButton.getId()) || (id == notAuthorizedProfileButton.getId())) {
            Context context = requireContext();
            PodcastIntents router = NotificationHelper.navigator;
            router.startSafely(context, router.createIntent("com.zallenia.intent.action.open.PROFILE"));

            AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_profile");
            event.putFrom("library");
            event.send();

        } else if ((id == settingsButton.getId()) || (id == notAuthorizedSettingsButton.getId())) {
            Context context = requireContext();
            PodcastIntents router = NotificationHelper.navigator;
            router.startSafely(context, router.createIntent("com.zallenia.intent.action.open.SETTINGS"));

            AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_settings");
            event.putFrom("library");
            event.send();

        } else if (id == signInButton.getId()) {
            // Sign-in logs no analytics event here, unlike the other two branches.
            NotificationHelper.openSignIn(requireContext());
        }
    }
}
