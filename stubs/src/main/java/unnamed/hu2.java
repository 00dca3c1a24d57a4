package unnamed;

import java.util.Collections;
import java.util.List;

/** Sibling of the copied measurement flag code: the list of registered flag suppliers (a); none are registered here. */
public final class hu2 {
    public static final List<Object> a = Collections.emptyList();

    private hu2() {
    }
}
