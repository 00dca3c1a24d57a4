package unnamed;

import java.util.Map;

/**
 * Sibling of the copied protobuf-lite code: the extension fields of a message (FieldSet), kept in
 * a SmallSortedMap (b) by field descriptor. Its copies call it by short names: d() is isEmpty,
 * i(entry) merges one field in; b's d(), c(i), e() are the array entry count, the i-th array
 * entry and the overflow entries.
 */
public class FieldSet<T extends FieldSet.FieldDescriptorLite<T>> {
    public final Fields<T> b = new Fields<>();

    /** A field's descriptor, ordered by field number. */
    public interface FieldDescriptorLite<T> extends Comparable<T> {
    }

    /** The descriptor type under its short name. */
    public interface a<T> extends FieldDescriptorLite<T> {
    }

    /** The sorted field map under its short names. */
    public static class Fields<T extends FieldDescriptorLite<T>> extends SmallSortedMap<T, Object> {
        public Fields() {
            super(16, null);
        }

        public int d() {
            return getNumArrayEntries();
        }

        public Map.Entry<T, Object> c(int index) {
            return getArrayEntryAt(index);
        }

        public Iterable<Map.Entry<T, Object>> e() {
            return getOverflowEntries();
        }
    }

    public boolean d() {
        return b.isEmpty();
    }

    /** Merges one field in: its value replaces the field's value here. */
    public void i(Map.Entry<T, Object> entry) {
        b.put(entry.getKey(), entry.getValue());
    }
}
