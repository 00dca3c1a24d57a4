/*
 * Shows the bookmarks loader's items in a RecyclerView, and asks the loader for the next page when
 * the adapter's load-more fires.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;

/** Library page 0: the bookmarked themes with their episode; a theme's bookmark can be removed here. */
public class BookmarksFragment extends ViewModelFragment<BookmarksViewModel> {
    public RecyclerView list;
    public BookmarkAdapter adapter;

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
        adapter = new BookmarkAdapter(this);
        list.setAdapter(adapter);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed. Each
        // list the loader emits replaces the adapter's data.
        viewModel.loader.getItems().observe(getViewLifecycleOwner(), adapter::setNewInstance);
        // Load-more fires as the list nears its end. The loader then fetches the following page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loader.loadNextPage());
    }

    @Override
    public Class<BookmarksViewModel> getViewModelClass() {
        return BookmarksViewModel.class;
    }
}
