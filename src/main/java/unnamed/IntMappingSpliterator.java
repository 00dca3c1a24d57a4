/*
 * Wraps a primitive int spliterator so each int it yields is passed through mapper and delivered
 * as an object. Traversal, size and splitting all delegate to the source, and each split piece is
 * wrapped again with the same mapper, flags and comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

/**
 * An IntFunction mapping onto java.lang.Objects spliterator
 */
public class IntMappingSpliterator implements Spliterator<Object> {

    public final IntFunction mapper;

    public final int characteristics;

    public final Comparator comparator;

    public final Spliterator.OfInt source;


    public IntMappingSpliterator(OfInt source, IntFunction mapper, int characteristics, Comparator comparator) {
        this.mapper = mapper;
        this.characteristics = characteristics;
        this.comparator = comparator;
        this.source = source;
    }

    /** {@inheritDoc} */
    @Override
    public int characteristics() {
        // Always adds ORDERED, SIZED and SUBSIZED to the given flags, whatever the source itself
        // reports.
        return characteristics | ORDERED | SIZED | SUBSIZED;
    }

    /** {@inheritDoc} */
    @Override
    public long estimateSize() {
        return source.estimateSize();
    }


    /** {@inheritDoc} */
    @Override
    public void forEachRemaining(Consumer action) {
        source.forEachRemaining((IntConsumer) value -> action.accept(mapper.apply(value)));
    }


    /** {@inheritDoc} */
    @Override
    public Comparator getComparator() {
        // The comparator is returned only when SORTED was among the flags passed in; otherwise
        // this throws.
        if (!hasCharacteristics(SORTED))
            throw new IllegalStateException();
        return comparator;
    }

    /** {@inheritDoc} */
    @Override
    public boolean tryAdvance(Consumer consumer) {
        return source.tryAdvance((IntConsumer) value -> consumer.accept(mapper.apply(value)));
    }

    /** {@inheritDoc} */
    @Override
    public Spliterator trySplit() {
        final OfInt splitSpliterator = source.trySplit();
        // Null means the source declined to split, so no wrapper is made.
        return splitSpliterator == null
                ? null
                : new IntMappingSpliterator(splitSpliterator, mapper, characteristics, comparator);
    }
}
