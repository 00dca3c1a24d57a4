package unnamed;

/** Sibling of the copied ExoPlayer listener dispatch: a player listener (Player.EventListener), told new playback parameters. */
public interface PlayerEventListener {
    void onPlaybackParametersChanged(Object playbackParameters);
}
