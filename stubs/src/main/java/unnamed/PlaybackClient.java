package unnamed;

/** Sibling of the copied Firebase measurement runtime (mz2): the runtime's playback client. */
public class PlaybackClient {
}
