package unnamed;

import java.util.List;

/** The category rows as the search screen shows them: as they are read. */
public final class IoExecutors {
    private static final Mapper<List<SearchCategory>, List<SearchCategory>> CATEGORIES = rows -> rows;

    private IoExecutors() {
    }

    public static Mapper<List<SearchCategory>, List<SearchCategory>> get() {
        return CATEGORIES;
    }
}
