package unnamed;

/** Sibling of the copied ExoPlayer listener dispatch: an event applied to each player listener. */
public interface PlayerEvents {
    interface EventListener {
        void apply(PlayerEventListener listener);
    }
}
