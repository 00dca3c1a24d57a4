package unnamed;

import android.content.Context;

/** Sibling of the Play services copies: the service connection supervisor (GmsClientSupervisor) under its short name. */
public final class pa2 {
    private static pa2 instance;

    private pa2() {
    }

    public static synchronized pa2 a(Context context) {
        if (instance == null) {
            instance = new pa2();
        }
        return instance;
    }
}
