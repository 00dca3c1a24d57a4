package unnamed;

import java.util.List;

public final class ListResultCallback implements yd {
  public final ListScreen.HostImpl callback;

  public ListResultCallback(ListScreen.HostImpl callback) {
    this.callback = callback;
  }

  /**
   * The delivered list is not passed on; the host is only told to refresh.
   */
  @Override
  public final void a(Object value) {
    ListHost host = this.callback;
    List list = (List) value;
    host.refresh();
  }
}
