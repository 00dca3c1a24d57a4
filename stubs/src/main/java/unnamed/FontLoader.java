package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Sibling of the AppCompat font copies (TypedArrayWrapper): loads a font resource through androidx's
 * ResourcesCompat and reports the outcome to the callback.
 */
public final class FontLoader {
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
