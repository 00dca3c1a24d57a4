package unnamed;

/** Where a theme card's bookmark button goes: add (not yet bookmarked) or remove the bookmark. */
public interface BookmarkHandler {

    void onBookmarkChanged(String themeId, boolean add);

    /** The card's bookmark was clicked in state bookmarked. */
    default void toggleBookmark(String themeId, boolean bookmarked) {
        onBookmarkChanged(themeId, !bookmarked);
    }

    default void onBookmarkClick(String themeId, boolean bookmarked) {
        toggleBookmark(themeId, bookmarked);
    }
}
