package unnamed;

/** A page that failed to load, as the Discover screen's listener receives it: the error behind it. */
public class LoadResult extends ApiError {
    public LoadResult(int code, String message) {
        super(code, message);
    }
}
