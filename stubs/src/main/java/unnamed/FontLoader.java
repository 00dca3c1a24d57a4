package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.LruCache;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Sibling of the AppCompat font copies (TypedArrayWrapper): loads a font resource through androidx's
 * ResourcesCompat and reports the outcome to the callback. Downloadable fonts (load) come from a
 * font provider app that is not reachable here, so load reports no typeface.
 */
public final class FontLoader {
    /** Typefaces loaded so far, by family name. */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    /** The outcome of one provider request: the typeface, or null. */
    public static final class Result {
        public final Typeface typeface;

        public Result(Typeface typeface) {
            this.typeface = typeface;
        }
    }

    public static Result load(Context context, RequestSource request, int style) {
        return new Result(null);
    }

    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
                                    FontResultCallback callback, Handler handler, boolean fromLayout) {
        Typeface typeface;
        try {
            typeface = ResourcesCompat.getFont(context, id);
        } catch (Resources.NotFoundException e) {
            typeface = null;
        }
        if (callback != null) {
            if (typeface != null) callback.postSuccess(typeface, handler);
            else callback.postFailure(-3, handler);
        }
        return typeface;
    }
}
