/*
 * Supplies the two fixed search result pages. Position 0 is the podcasts page and any other
 * position is the episodes page; titles follow the same split.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zallenia.R;

/** The search's two result pages: podcasts and episodes. */
public class SearchPagerAdapter extends FragmentPagerAdapter {

    public SearchPagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the visible page is resumed, and the other page stays started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new ResultPodcastsFragment() : new EpisodeListFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ResourceUtils.getString(position == 0 ? R.string.search_tab_podcasts : R.string.search_tab_episodes);
    }
}
