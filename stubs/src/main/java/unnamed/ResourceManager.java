package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Sibling of the AppCompat copy TypedArrayWrapper: the shared drawable loader, handed on to AppCompatResources. */
public final class ResourceManager {
    /** Loads a drawable by id. */
    public static final class Loader {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }

    private static ResourceManager instance;

    public final Loader resourceLoader = new Loader();

    public static synchronized ResourceManager getInstance() {
        if (instance == null) instance = new ResourceManager();
        return instance;
    }
}
