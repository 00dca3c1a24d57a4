package unnamed;

/** Sibling of the copied ExoPlayer listener dispatch: a listener of the player and the state it reads the default parameters from. */
public class Dispatcher {
    public static class Listener {
        public final State state = new State();
    }

    /** The player's state as the listener reads it. */
    public static class State {
        public Object defaultParameters;
    }
}
