package unnamed;

import java.util.regex.Pattern;

/** The form an anonymous user id must have: a UUID. */
public final class AnonymousIdPatterns {
    private AnonymousIdPatterns() {}

    public static final Pattern UUID_PATTERN =
            Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
}
