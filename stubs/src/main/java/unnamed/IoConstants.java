// Stands in for the charset constant the Glide copies use (Glide's Key.CHARSET, UTF-8).
package unnamed;

import java.nio.charset.Charset;

/** The UTF-8 charset of Glide's keys and file names. */
public final class IoConstants {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
