/*
 * Wraps a map-entry iterator. Entries whose value is a LazyValue come back wrapped in
 * LazyValueEntry; all other entries pass through unchanged. hasNext and remove go straight to the
 * wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyMapEntryIterator<K> implements Iterator {
  public Iterator<Map.Entry<K, Object>> entryIterator;

  public LazyMapEntryIterator(Iterator<Map.Entry<K, Object>> entryIterator) {
    this.entryIterator = entryIterator;
  }

  @Override
  public final boolean hasNext() {
    return this.entryIterator.hasNext();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object next() {
    Map.Entry entry = this.entryIterator.next();
    return entry.getValue() instanceof LazyValue
        ? (Object)new LazyValueEntry(entry, null)
        : entry;
  }

  @Override
  public final void remove() {
    this.entryIterator.remove();
  }
}
