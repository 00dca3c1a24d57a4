package unnamed;

import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * Stands in for androidx's font request worker under its short name (the copy
 * RequestResultListener): c = the lock, d (field) = the callbacks waiting per request key, d (class)
 * = one request's result.
 */
public final class s8 {
    public static final Object c = new Object();
    public static final ObjectMap<String, ArrayList<t8.c<d>>> d = new ObjectMap<>();

    private s8() {
    }

    /** A font request's result: the typeface, or null with the failure reason. */
    public static final class d {
        public final Typeface a;
        public final int b;

        public d(Typeface typeface, int result) {
            this.a = typeface;
            this.b = result;
        }
    }
}
