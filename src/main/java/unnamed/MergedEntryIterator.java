/*
 * Iterates a SmallSortedMap's entries in two phases. It first walks the array entries by index,
 * then the overflow entries through an iterator over the overflow map's entry set, created on
 * first use. remove() deletes the last returned entry from whichever part it came from, and a
 * next() must come before each remove().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {
    public final SmallSortedMap owner;

    public boolean canRemove;

    public Iterator entryIterator;

    public int index;

    public MergedEntryIterator(SmallSortedMap smallSortedMap, MapBuilder mapBuilder) {
        this.owner = smallSortedMap;
        // index starts at -1 so that the first next() lands on array position 0.
        this.index = -1;
    }

    /**
     * The overflow iterator is created at most once and then reused, so its position is kept
     * between calls.
     */
    public final Iterator entrySetIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.owner.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // There is more while index+1 still falls inside the array part, or while the overflow map
        // is non-empty and its iterator has more. The isEmpty test avoids creating that iterator
        // for an empty map.
        if (this.index + 1 < this.owner.arrayEntries.size() || (!this.owner.overflowEntries.isEmpty() && entrySetIterator().hasNext()))
            return true;
        return false;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        this.index++;
        if (this.index < this.owner.arrayEntries.size())
            return (Map.Entry)this.owner.arrayEntries.get(this.index);
        // Once index passes the array size, every further call is served by the overflow iterator.
        return (Map.Entry)entrySetIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove)
            throw new IllegalStateException("remove() was called before next()");
        this.canRemove = false;
        SmallSortedMap smallSortedMap = this.owner;
        int i = SmallSortedMap.EMPTY_INDEX;
        smallSortedMap.checkMutable();
        if (this.index < this.owner.arrayEntries.size()) {
            SmallSortedMap smallSortedMap2 = this.owner;
            int i2 = this.index;
            // index steps back before the array removal, so the following next() reads the same
            // array position again.
            this.index = i2 - 1;
            smallSortedMap2.remove(i2);
            return;
        }
        // Entries past the array part are removed through the overflow iterator itself, keeping
        // that iterator valid.
        entrySetIterator().remove();
    }

}
