package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.InputStream;

/** Sibling of the font copy TypefaceCompatBase: temp-file helpers, handed on to androidx's TypefaceCompatUtil. */
public final class FontFileUtils {
    private FontFileUtils() {
    }

    public static File getTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyToFile(File file, InputStream is) {
        return TypefaceCompatUtil.copyToFile(file, is);
    }

    public static boolean copyResourceToFile(File file, Resources res, int id) {
        return TypefaceCompatUtil.copyToFile(file, res, id);
    }
}
