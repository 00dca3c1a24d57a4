/*
 * Observer that refreshes its list host on every change. The emitted value must be an
 * ActiveResource, but only the cast touches it.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ResultConsumer implements Observer {
  public final ListHost host;
  
  public ResultConsumer(ListHost host1) {
    host = host1;
  }
  
  @Override
  public final void onChanged(Object value) {
    ListHost host1 = this.host;
    ActiveResource resource = (ActiveResource)value;
    host1.refresh();
  }
}
