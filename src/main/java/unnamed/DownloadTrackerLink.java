package unnamed;

/** The tracker a download listener was registered with. */
public final class DownloadTrackerLink {
    public final DownloadTracker tracker;

    public DownloadTrackerLink(DownloadTracker tracker) {
        this.tracker = tracker;
    }
}
