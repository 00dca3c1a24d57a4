/*
 * LiveData observer that pushes each new podcast list into the adapter. It shows the fragment's
 * loader while the value is null and hides it once any list arrives, including an empty one.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallenia.general.podcast.list.PodcastListAdapter;

import java.util.List;
import java.util.Objects;

public final class PodcastListObserver2 implements Observer {
    public final ResultPodcastsFragment fragment;
    public final PodcastListAdapter adapter;

    public PodcastListObserver2(ResultPodcastsFragment fragment, PodcastListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        ResultPodcastsFragment fragment = this.fragment;
        BaseQuickAdapter adapter = this.adapter;
        List list = (List) value;
        Objects.requireNonNull(fragment);
        adapter.setNewInstance(list);
        // 0 and 8 are View.VISIBLE and View.GONE.
        fragment.loaderView.setVisibility(list == null ? 0 : 8);
    }
}
