package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;

import java.util.ArrayList;
import java.util.List;

/** Library page 2: the play-next queue, with its clear button; empty, it shows the queue's empty view. */
public class QueueFragment extends ViewModelFragment<QueueViewModel> implements View.OnClickListener {
    public RecyclerView list;
    public View clearButton;
    public EpisodeListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library_list;
    }

    @Override
    public void initViews() {
        list = (RecyclerView) findView(R.id.rv_library_list);
        clearButton = findView(R.id.btn_library_list_clear);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        adapter = new EpisodeListAdapter(20771, viewModel);
        adapter.source = "library_play_next";
        adapter.helper.sourceScreen = "library_play_next";
        list.setAdapter(adapter);
        list.post(new EmptyViewRunnable(adapter));
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setOnClickListener(this);
        viewModel.queue.observe(getViewLifecycleOwner(), this::show);
    }

    void show(List<Episode2> episodes) {
        List<Episode> rows = new ArrayList<>();
        for (Episode2 e : episodes) {
            e.isInQueue = true; // the server's queue: their menus offer to remove them
            rows.add(EpisodesFragment.asRow(e));
        }
        adapter.setEpisodes(rows);
        clearButton.setEnabled(!rows.isEmpty());
    }

    /** The page shows the queue the server holds now each time it is shown. */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) viewModel.load();
    }

    @Override
    public void onClick(View v) {
        viewModel.clear();
    }

    @Override
    public Class<QueueViewModel> getViewModelClass() {
        return QueueViewModel.class;
    }
}
