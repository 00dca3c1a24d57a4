/*
 * Shared instance whose a() returns the a() result of os2.c.a(), cast to rs2.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider implements wx2 {

    public static final wx2 INSTANCE = new ConfigProvider();

    @Override
    public final Object a() {
        List list = hu2.a;
        return ((rs2) os2.c.a()).a();
    }
}
