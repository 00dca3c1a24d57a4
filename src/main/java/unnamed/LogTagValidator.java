/*
 * Rejects log tags longer than 23 characters when constructed, throwing IllegalArgumentException
 * with the tag and the limit in the message.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public final class LogTagValidator {
    public LogTagValidator(@RecentlyNonNull String tag) {
        Preconditions3.checkNotNull(tag, "log tag cannot be null");
        boolean tooLong = true;
        // A tag of exactly 23 characters passes; one of 24 throws.
        if (tag.length() <= 23) {
            tooLong = false;
        }
        Object[] formatArgs = new Object[2];
        formatArgs[0] = tag;
        formatArgs[1] = 23;
        if (tooLong) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
        }
    }
}
