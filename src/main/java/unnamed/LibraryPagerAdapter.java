package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's six pages, in the order of its tabs and of LibraryFragment.selectSection:
 * bookmarks, saved series, play next (queue), downloads, liked, history.
 */
public class LibraryPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public LibraryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(new BookmarksFragment());
        fragments.add(new SavedSeriesFragment());
        fragments.add(new QueueFragment());
        fragments.add(new DownloadsFragment());
        fragments.add(new LikedEpisodesFragment());
        fragments.add(new HistoryFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
