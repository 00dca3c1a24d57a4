package unnamed;

/** Hands out the mappers of server answers. */
public final class NetMappers {
    private NetMappers() {
    }

    /** A theme the bookmark endpoints returned, as the bookmark worker stores it. */
    public static Mapper<ThemeInfo, Theme> themeInfo() {
        return info -> info == null ? null : new Theme(info.id, info.isBookmarked);
    }
}
