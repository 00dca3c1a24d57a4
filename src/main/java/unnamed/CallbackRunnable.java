/*
 * Carries everything about one failed download attempt so it can be handed to the downloader later
 * as a Runnable. run unpacks the attempt's first and second values and passes them, with the
 * request, response, exception and retry flag, to Downloader.handleFailure unchanged.
 */
package unnamed;

import java.io.IOException;

public final class CallbackRunnable implements Runnable {
    public final Downloader.Attempt entry;
    public final boolean canRetry;
    public final Downloader target;
    public final SegmentRequest request;
    public final IOException exception;
    public final ResponseData response;

    public CallbackRunnable(Downloader.Attempt entry, Downloader target, SegmentRequest request, ResponseData response, IOException exception, boolean canRetry) {
        this.entry = entry;
        this.target = target;
        this.request = request;
        this.response = response;
        this.exception = exception;
        this.canRetry = canRetry;
    }

    @Override
    public final void run() {
        this.target.handleFailure(this.entry.first, this.entry.second, this.request, this.response, this.exception, this.canRetry);
    }
}
