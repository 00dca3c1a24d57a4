package unnamed;

/**
 * The content block of a bookmarked theme as the backend sends it with the bookmark (no part of
 * it is read yet).
 */
public class BookmarkContent {
}
