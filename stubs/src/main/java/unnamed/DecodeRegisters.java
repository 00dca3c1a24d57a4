package unnamed;

/** Sibling of the protobuf-lite copies: the decoder's scratch registers (ArrayDecoders.Registers). */
public class DecodeRegisters {
    public int int1;
    public long long1;
    public Object object1;
}
