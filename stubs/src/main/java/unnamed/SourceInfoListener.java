package unnamed;

/** Sibling of the ExoPlayer copy BaseMediaSource: told each time a source's timeline is refreshed. */
public interface SourceInfoListener {
    void onSourceInfoRefreshed(MediaSource source, PlayerMessageTarget timeline);
}
