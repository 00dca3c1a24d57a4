/*
 * Backs the library's downloads page: an EpisodeListAdapter tagged with the "library_downloads"
 * source is bound to the list, and every change to the view model's downloads replaces the
 * adapter's rows.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;

import java.util.ArrayList;
import java.util.List;

/** Library page 3: the downloaded episodes; none shows the downloads' empty view. */
public class DownloadsFragment extends ViewModelFragment<DownloadsViewModel> {
    public RecyclerView list;
    public EpisodeListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library_list;
    }

    @Override
    public void initViews() {
        list = (RecyclerView) findView(R.id.rv_library_list);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        adapter = new EpisodeListAdapter(20771, viewModel);
        adapter.source = "library_downloads";
        adapter.helper.sourceScreen = "library_downloads";
        list.setAdapter(adapter);
        // Posted to the list's message queue, so it runs later, after the adapter has been
        // attached.
        list.post(new SetEmptyViewRunnable(adapter));
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed,
        // not the fragment.
        viewModel.downloads.observe(getViewLifecycleOwner(), episodes -> {
            List<Episode> rows = new ArrayList<>();
            for (Episode2 e : episodes) {
                // An Episode is used as it stands; any other Episode2 is turned into a row by
                // EpisodesFragment.asRow.
                rows.add(e instanceof Episode ? (Episode) e : EpisodesFragment.asRow(e));
            }
            adapter.setEpisodes(rows);
        });
    }

    @Override
    public Class<DownloadsViewModel> getViewModelClass() {
        return DownloadsViewModel.class;
    }
}
