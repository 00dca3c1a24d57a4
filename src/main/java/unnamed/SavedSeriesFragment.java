/*
 * Shows saved series in a RecyclerView whose adapter is fed by the view model's loader.
 * onViewCreated connects the adapter to the loader's item LiveData, to a load-more listener and to
 * a load-state callback. The callback is kept in a field so that onDestroyView can remove it from
 * the loader's callback list, and the adapter is detached after the base teardown.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.series.list.SeriesListAdapter;

public class SavedSeriesFragment extends ViewModelFragment<SavedSeriesViewModel> {

    public static final int DEFAULT_POSITION = 0;

    public RecyclerView recyclerView;

    /**
     * Non-null only between onViewCreated and onDestroyView, while it sits in the loader's
     * callback list.
     */
    private ResultCallback7<ChangeResult> loaderCallback;

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        recyclerView.setHasFixedSize(true);

        SeriesListAdapter adapter = new SeriesListAdapter(1627);

        recyclerView.setAdapter(adapter);

        // Both the adapter and its series binder get the same "library_saved" tag.
        adapter.source = "library_saved";
        adapter.seriesBinder.source = "library_saved";

        recyclerView.postDelayed(new DelayedAdapterTask(adapter), 400);

        // Bound to the view lifecycle, so item updates stop once the view is destroyed.
        viewModel.loader.getItems().observe(
                getViewLifecycleOwner(),
                adapter::setNewInstance
        );

        SavedSeriesLoadMoreListener loadMoreListener = new SavedSeriesLoadMoreListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(loadMoreListener);

        // Forwards the loader's start, success and failure events to the adapter's load states;
        // cancel only ends the swipe-refresh spinner.
        ResultCallback7<ChangeResult> callback = new ResultCallback7<ChangeResult>() {
            @Override
            public void onCancel() {
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess() {
                adapter.onLoadSucceeded();
            }

            @Override
            public void onFailure(String error) {
                adapter.onLoadFailed();
            }

            @Override
            public void onStart() {
                adapter.onLoadStarted(true);
            }
        };

        loaderCallback = callback;
        viewModel.loader.callbacks.add(callback);
    }

    @Override
    public void bindViews() {
        recyclerView = (RecyclerView) findView(R.id.rv_series);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_saved_series;
    }

    @Override
    public void scrollToTop() {
        // recyclerView stays null until bindViews has run, so an early call does nothing.
        if (recyclerView != null) recyclerView.smoothScrollToPosition(DEFAULT_POSITION);
    }

    @Override
    public Class<SavedSeriesViewModel> getViewModelClass() {
        return SavedSeriesViewModel.class;
    }

    @Override
    public void onDestroyView() {
        // Clearing the field after removal means a second call removes nothing.
        if (loaderCallback != null) {
            viewModel.loader.callbacks.remove(loaderCallback);
            loaderCallback = null;
        }
        super.onDestroyView();
        recyclerView.setAdapter(null);
    }
}
