/*
 * Stand-in for Glide's DrawableDecoderCompat.getDrawable (the app's copy under another name): a
 * drawable resource in the context's theme, through AppCompat's resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableResources {

    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
