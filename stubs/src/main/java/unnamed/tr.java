package unnamed;

import java.nio.charset.Charset;

/** Stands in for Glide's Key under its short name: a = the charset of cache-key bytes (Key.CHARSET). */
public final class tr {
    public static final Charset a = Charset.forName("UTF-8");

    private tr() {
    }
}
