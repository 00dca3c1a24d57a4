package unnamed;

/** Sibling of the ExoPlayer copy BaseMediaSource: the defaults of MediaSource (a single window; no initial timeline). */
public final class MediaSourceDefaults {
    private MediaSourceDefaults() {
    }

    public static boolean isSingleWindow(MediaSource source) {
        return true;
    }

    public static PlayerMessageTarget getInitialTimeline(MediaSource source) {
        return null;
    }
}
