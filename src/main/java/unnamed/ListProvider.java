/*
 * Shared instance whose a() returns the c() result of np2.c.a(), cast to mp2.
 */
package unnamed;

import java.util.List;

public final class ListProvider implements wx2 {

    public static final wx2 INSTANCE = new ListProvider();

    @Override
    public final Object a() {
        List list = hu2.a;
        return ((mp2) np2.c.a()).c();
    }
}
