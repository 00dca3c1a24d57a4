package unnamed;

import java.util.Map;

/** Sibling of the ExoPlayer data-source copies (AbstractTransferSource, PlaybackCallback): a source that reports its transfers to listeners. */
public interface TransferListener {
    void addTransferListener(PlaybackCallback listener);

    Map getResponseHeaders();
}
