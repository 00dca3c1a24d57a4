package unnamed;

import android.os.Messenger;

/** The service's Messenger, or the compat wrapper holding one. */
public class MessengerTarget {
    public Messenger messenger;
    public Compat compatMessenger;

    /** A compat wrapper around a Messenger. */
    public static class Compat {
        public Messenger messenger;
    }
}
