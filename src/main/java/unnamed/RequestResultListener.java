package unnamed;

import java.util.ArrayList;

/**
 * Delivers a result to every callback waiting under this listener's key. The waiting list is taken
 * out of s8.d while holding s8.c, and then each callback runs outside the lock.
 */
public class RequestResultListener implements t8.c<s8.d> {
    public final String key;

    public RequestResultListener(String key) {
        this.key = key;
    }

    @Override
    public void a(s8.d result) {
        ArrayList list;
        synchronized (s8.c) {
            ObjectMap<String, ArrayList<t8.c<s8.d>>> pending = s8.d;
            list = pending.get(key);
            // A missing key means another delivery already took the list, or nothing was waiting,
            // so nothing runs.
            if (list == null) {
                return;
            }
            // Removing the entry before delivery means each waiting list is drained at most once.
            pending.remove(key);
        }
        for (int i = 0; i < list.size(); i++) {
            ((t8.c) list.get(i)).a(result);
        }
    }
}
