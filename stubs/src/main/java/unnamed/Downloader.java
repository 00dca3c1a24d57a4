package unnamed;

import java.io.IOException;

/**
 * Sibling of the copied ExoPlayer loader code: the loader a failed load is reported back to, and
 * one load attempt (first, second: the loadable and its callback). Stand-in: a failure is kept.
 */
public class Downloader {
    public IOException lastFailure;

    /** One load attempt. */
    public static class Attempt {
        public final Object first;
        public final Object second;

        public Attempt(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    public void handleFailure(Object loadable, Object callback, Object loadInfo, ResponseData response,
                              IOException error, boolean canRetry) {
        this.lastFailure = error;
    }
}
