/*
 * Observer that forwards each emitted Integer to its host, first refreshing the host's owner and
 * then setting the value.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class IntegerConsumer implements Observer {
  public final IntegerHost host;

  public IntegerConsumer(IntegerHost host1) {
    host = host1;
  }

  @Override
  public final void onChanged(Object value) {
    IntegerHost host1 = this.host;
    Integer integer = (Integer)value;
    host1.owner.refresh();
    host1.setValue(integer);
  }
}
