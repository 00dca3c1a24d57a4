/*
 * Observer that puts each new list into the discover adapter, tells the adapter its data changed,
 * and then stops the fragment's swipe refresh indicator once the data has arrived.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ThemeListBinder implements Observer {

  public final DiscoverFragment fragment;
  public final DiscoverAdapter adapter;

  public ThemeListBinder(DiscoverFragment fragment, DiscoverAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(Object o) {
    List list = (List) o;
    adapter.setNewInstance(list);
    adapter.onDataChanged();
    fragment.swipeRefresh.setRefreshing(false);
  }

}
