/*
 * Screen that lists podcasts from a view model's list loader, with paging and pull-to-refresh.
 * findViews fills the toolbar, refresh layout and list fields, which onViewCreated then wires up.
 * readArguments picks the view model factory that getViewModelFactory returns. onViewCreated
 * registers a callback on the loader and onDestroyView removes it, so the loader reaches this
 * fragment's views only while they exist.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.core_ui.widget.SwipeRefreshLayout;
import com.zallenia.general.podcast.list.PodcastListAdapter;

import java.util.List;

public class PodcastListFragment extends ViewModelFragment<PodcastListViewModel> {
  public RecyclerView podcastsRecyclerView;
  public View toolbar;
  public SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Despite its name, this holds the view model factory built in readArguments; it stays null when
   * the arguments are not accepted.
   */
  public PodcastListViewModelFactory podcastListAdapter;
  private ResultCallback7<PodcastModel> listCallback;

  @Override
  public void onViewCreated(Bundle savedInstanceState) {
    // The paddings are read before the insets listener is set, so the listener receives the
    // layout's original paddings.
    Insets2 toolbarPaddings = AppHelper.getPaddings(toolbar);
    Insets2 podcastsRvPaddings = AppHelper.getPaddings(podcastsRecyclerView);
    KeyEventUtils.setOnApplyWindowInsetsListener(
        rootView, new PaddingInsetsListener(new ContentScreen(toolbar, podcastsRecyclerView), toolbarPaddings, podcastsRvPaddings));

    PodcastListAdapter adapter = new PodcastListAdapter(6245);
    podcastsRecyclerView.setAdapter(adapter);
    adapter.source = "subscriptions";
    adapter.podcastBinder.from = "subscriptions";
    podcastsRecyclerView.setHasFixedSize(true);

    viewModel.listLoader.getItems().observe(
        getViewLifecycleOwner(), new PodcastListObserver(this, adapter));
    PodcastListLoadMoreListener loadMoreListener = new PodcastListLoadMoreListener(this);
    adapter.getLoadMoreModule().setOnLoadMoreListener(loadMoreListener);

    // Forwards the loading state of the list to the adapter and the refresh indicator
    listCallback = new ResultCallback7<PodcastModel>() {
      @Override
      public void onItemsLoaded(int i1, int i2, List<PodcastModel> payloads) {
        PlayerActionsKt.applyBatch(this, i1, i2, payloads);
      }

      @Override
      public void onCleared() {
        PlayerActionsKt.applyReset(this);
      }

      // Paging outcomes map onto the adapter: failure calls loadMoreFail, onStart ends loading
      // with loadMoreEnd(true) and success calls loadMoreComplete. onCancel only stops the refresh
      // indicator.
      @Override
      public void onFailure(String error) {
        adapter.loadMoreFail();
      }

      @Override
      public void onStart() {
        adapter.loadMoreEnd(true);
      }

      @Override
      public void onApiError(ApiError errors) {
        PlayerActionsKt.applyUpdate(this, errors);
      }

      @Override
      public void onSuccess() {
        adapter.loadMoreComplete();
      }

      @Override
      public void onCancel() {
        swipeRefreshLayout.setRefreshing(false);
      }
    };
    viewModel.listLoader.callbacks.add(listCallback);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removing the same callback object that was added in onViewCreated stops the loader from
    // calling into this view's adapter after the view is gone.
    viewModel.listLoader.callbacks.remove(listCallback);
  }

  @Override
  public void findViews() {
    toolbar = findView(R.id.toolbar);
    swipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.swipe_refresh_layout);
    podcastsRecyclerView = (RecyclerView) findView(R.id.rv_podcasts);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_podcasts;
  }

  @Override
  public Class<PodcastListViewModel> getViewModelClass() {
    return PodcastListViewModel.class;
  }

  @SuppressLint("SwitchIntDef")
  @Override
  public boolean readArguments(Bundle arguments) {
    // Only a BELONG_TYPE of 8152 is accepted: it builds the factory and returns true. A null
    // bundle, a missing key or any other value returns false and leaves the factory unset.
    if (arguments != null && arguments.containsKey("app.intent.extra.BELONG_TYPE")) {
      int belongId = arguments.getInt("app.intent.extra.BELONG_TYPE");
      if (belongId != -1 && belongId == 8152) {
        podcastListAdapter = new PodcastListViewModelFactory(belongId, null);
        return true;
      }
    }
    return false;
  }

  @Override
  public ViewModelFactory getViewModelFactory() {
    return podcastListAdapter;
  }
}
