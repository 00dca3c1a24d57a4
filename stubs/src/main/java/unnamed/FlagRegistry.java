package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The registered measurement flags (flags, FLAGS: one list) and the supplier of a flag value. */
public final class FlagRegistry {
    public static final List<Object> flags = new ArrayList<>();
    public static final List<Object> FLAGS = flags;
    public static final Provider<FlagValue> instance = FlagValue::new;

    private FlagRegistry() {
    }
}
