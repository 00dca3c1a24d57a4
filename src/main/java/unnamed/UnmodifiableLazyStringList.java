/*
 * Read-only list view over a LazyStringSource. get, getRaw, size and getUnderlyingElements
 * delegate to the source. addBytes throws, and the add, set and remove methods inherited from
 * AbstractList throw UnsupportedOperationException too.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList implements LazyStringSource, RandomAccess {

  public final LazyStringSource delegate;

  public UnmodifiableLazyStringList(LazyStringSource list) {
    this.delegate = list;
  }

  @Override
  public final LazyStringSource getUnmodifiableView() {
    return this;
  }

  @Override
  public final Object get(int index) {
    // Each element is cast to String, so a delegate element of another type throws
    // ClassCastException here.
    return (String) this.delegate.get(index);
  }

  @Override
  public final Iterator<String> iterator() {
    return new LazyStringIterator(this);
  }

  @Override
  public final ListIterator<String> listIterator(int index) {
    return new LazyStringListIterator(this, index);
  }

  @Override
  public final int size() {
    return this.delegate.size();
  }

  @Override
  public final Object getRaw(int index) {
    return this.delegate.getRaw(index);
  }

  @Override
  public final void addBytes(ByteSequence value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final List<?> getUnderlyingElements() {
    return this.delegate.getUnderlyingElements();
  }
}
