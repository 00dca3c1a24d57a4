package unnamed;

/** Sibling of the copied protobuf-lite code: the lite runtime's unknown-field schema, building UnknownFieldSets. */
public class DefaultUnknownFieldSchema extends UnknownFieldSchema2<UnknownFieldSet, UnknownFieldSet> {
    @Override
    public UnknownFieldSet newBuilder() {
        return UnknownFieldSet.create();
    }

    /** A varint field is stored under its number with wire type 0. */
    @Override
    public void addVarint(UnknownFieldSet fields, int number, long value) {
        fields.storeField(number << 3, value);
    }
}
