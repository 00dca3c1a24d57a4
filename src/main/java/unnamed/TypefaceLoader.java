/*
 * Loads a typeface for a font request and style, and stores any loaded typeface in the shared
 * FontLoader cache under the family name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.Callable;

public class TypefaceLoader implements Callable {
    public final Context context;
    public final RequestSource request;
    public final int style;
    public final String familyName;

    public TypefaceLoader(Context context, RequestSource font, int style, String familyName) {
        this.context = context;
        this.request = font;
        this.style = style;
        this.familyName = familyName;
    }

    @Override
    public Object call() throws Exception {
        FontLoader.Result result = FontLoader.load(this.context, this.request, this.style);
        Typeface typeface = result.typeface;
        // The full result is returned even when no typeface was produced; only a non-null typeface
        // enters the cache.
        if (typeface != null) {
            FontLoader.cache.put(this.familyName, typeface);
        }
        return result;
    }
}
