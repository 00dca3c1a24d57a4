/*
 * Holds a mutable list of entries, each pairing a class with the Glide Encoder for values of that
 * class. The list is public and starts empty.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry2 {
    public static final class ComponentEntry<T> {
        public final Class<T> type;
        public final Encoder<T> factory;

        public ComponentEntry(Class<T> cls, Encoder<T> encoder) {
            this.type = cls;
            this.factory = encoder;
        }
    }

    public final List<ComponentEntry<?>> entries = new ArrayList<>();
}
