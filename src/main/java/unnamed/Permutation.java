/*
 * Orders the indices 0 to size-1 in shuffled order and steps forward and back through them.
 * ArrayPermutation keeps the order and its inverse, so next and previous are constant-time
 * lookups. Removing or inserting indices returns a new instance whose values are renumbered to
 * stay contiguous. The new instance is seeded from this one's Random, so a whole chain of edits is
 * reproducible from the first seed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public interface Permutation {

    int size();

    /**
     * start is inclusive and end exclusive, both given as values, not positions.
     */
    Permutation removeRange(int start, int end);

    /**
     * Returns the value that follows index in the order, or -1 after the last.
     */
    int next(int index);

    Permutation insertRandom(int baseIndex, int count);

    int first();

    int previous(int index);

    int last();

    Permutation clear();

    class ArrayPermutation implements Permutation {
        public final int[] order;
        public final Random random;
        // positions[value] is the index of that value within order
        public final int[] positions;

        /**
         * order must hold each of 0 to length-1 exactly once. A value at or above length throws,
         * and a duplicate leaves some value without a position.
         */
        public ArrayPermutation(int[] order, Random random) {
            this.order = order;
            this.random = random;
            this.positions = new int[order.length];
            for (int index = 0; index < order.length; ++index) {
                this.positions[order[index]] = index;
            }
        }

        @Override
        public int size() {
            return this.order.length;
        }

        @Override
        public Permutation removeRange(int start, int end) {
            // Values in [start, end) are dropped, and higher values shift down by the removed
            // count; the rest keep their relative order. For example, [3,0,4,1,2] with
            // removeRange(1,3) gives [1,0,2].
            final int removedCount = end - start;
            final int[] newOrder = new int[this.order.length - removedCount];
            int skipped = 0;
            for (int i = 0; i < this.order.length; ++i) {
                if (this.order[i] >= start && this.order[i] < end) {
                    ++skipped;
                } else {
                    // i - skipped is the compacted position of the kept value.
                    newOrder[i - skipped] = this.order[i] >= start ? this.order[i] - removedCount : this.order[i];
                }
            }
            return new ArrayPermutation(newOrder, new Random(this.random.nextLong()));
        }

        @Override
        public int next(int index) {
            final int position = this.positions[index] + 1;
            return position < this.order.length ? this.order[position] : -1;
        }

        @Override
        public Permutation insertRandom(int start, int count) {
            final int[] insertPositions = new int[count];
            final int[] insertValues = new int[count];
            for (int i = 0; i < count; ++i) {
                // Each new value gets a random gap among the length+1 gaps, and several may share
                // a gap.
                insertPositions[i] = this.random.nextInt(this.order.length + 1);
                // This is an inside-out Fisher–Yates shuffle of start to start+count-1, so the new
                // values arrive in random relative order.
                int swapIndex = this.random.nextInt(i + 1);
                insertValues[i] = insertValues[swapIndex];
                insertValues[swapIndex] = start + i;
            }
            // Sorting lets the merge loop fill the gaps from left to right.
            Arrays.sort(insertPositions);
            final int[] newOrder = new int[this.order.length + count];
            int inserted = 0;
            int shifted = 0;
            for (int i = 0; i < newOrder.length; ++i) {
                // A new value goes here when the next sorted gap equals the number of old entries
                // copied so far. Equal gaps place several new values in a row.
                if (inserted < count && shifted == insertPositions[inserted]) {
                    newOrder[i] = insertValues[inserted++];
                } else {
                    newOrder[i] = this.order[shifted++];
                    // Old values at or above start move up by count to make room. For example,
                    // order [1,0] with insertRandom(1,1) and gap 1 gives [2,1,0].
                    if (newOrder[i] >= start) {
                        newOrder[i] += count;
                    }
                }
            }
            return new ArrayPermutation(newOrder, new Random(this.random.nextLong()));
        }

        @Override
        public int first() {
            return this.order.length > 0 ? this.order[0] : -1;
        }

        @Override
        public int previous(int index) {
            final int position = this.positions[index] - 1;
            return position >= 0 ? this.order[position] : -1;
        }

        @Override
        public int last() {
            return this.order.length > 0 ? this.order[this.order.length - 1] : -1;
        }

        @Override
        public Permutation clear() {
            // The result is empty, so first and last return -1 on it.
            return new ArrayPermutation(0, new Random(this.random.nextLong()));
        }

        public ArrayPermutation(int size, Random random) {
            this(shuffledOrder(size, random), random);
        }

        private static int[] shuffledOrder(int size, Random random) {
            // Inside-out Fisher–Yates shuffle: each i is placed at a random slot up to i, and the
            // value it displaces moves to i, so size 3 yields every ordering of 0 to 2 equally
            // often.
            int[] order = new int[size];
            for (int i = 0; i < size; ++i) {
                int swapIndex = random.nextInt(i + 1);
                order[i] = order[swapIndex];
                order[swapIndex] = i;
            }
            return order;
        }
    }
}
