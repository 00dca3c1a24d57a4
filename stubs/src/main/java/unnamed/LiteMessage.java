package unnamed;

/**
 * Sibling of the protobuf-lite copies: a generated lite message and its builder, as ProtobufUtil
 * merges them. The app has no generated messages; a builder keeps the fields merged into it.
 */
public class LiteMessage {
    public static class Builder {
        public final LiteMessage defaultInstance;
        public LiteMessage instance;

        public Builder(LiteMessage defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = defaultInstance;
        }

        public Builder mergeFrom(LiteMessage other) {
            this.instance = other;
            return this;
        }

        public LiteMessage buildPartial() {
            return instance;
        }
    }
}
