package unnamed;

import com.zallenia.general.series.list.SeriesListAdapter;

/** Run a moment after the saved series list is set up: the list shows its empty view when it has no rows. */
public final class DelayedAdapterTask implements Runnable {
    public final SeriesListAdapter adapter;

    public DelayedAdapterTask(SeriesListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.setEmptyViewAvailable(true);
        adapter.notifyDataSetChanged();
    }
}
