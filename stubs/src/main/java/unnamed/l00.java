package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Sibling of the Glide copies: Util.getSnapshot, a copy to iterate while the original may change. */
public final class l00 {
    private l00() {
    }

    public static <T> List<T> e(Collection<T> other) {
        return new ArrayList<>(other);
    }
}
