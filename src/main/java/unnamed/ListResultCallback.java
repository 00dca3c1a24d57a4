/*
 * A LiveData observer that ignores the contents of the emitted list and calls refresh on the host
 * each time a value arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListResultCallback implements Observer {
  public final ListScreen.HostImpl callback;

  public ListResultCallback(ListScreen.HostImpl callback) {
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object value) {
    ListHost host = this.callback;
    List list = (List) value;
    host.refresh();
  }
}
