package unnamed;

/** Sibling of the copied protobuf-lite code: how unknown fields of type UT are built with a builder UB (protobuf's UnknownFieldSchema). */
public abstract class UnknownFieldSchema2<UT, UB> {
    public abstract UB newBuilder();

    public abstract void addVarint(UB fields, int number, long value);
}
