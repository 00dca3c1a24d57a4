package unnamed;

import java.nio.charset.Charset;

/** Sibling of the protobuf-lite copies: the charset of string fields (Internal.UTF_8). */
public final class EncodingConstants {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private EncodingConstants() {
    }
}
