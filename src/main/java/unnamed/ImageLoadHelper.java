package unnamed;

import android.widget.ImageView;

/** Loads an image for a screen (the request lives as long as the owner fragment). */
public final class ImageLoadHelper {

    private ImageLoadHelper() {
    }

    /** flags say which of the loader's options the caller left at their defaults. */
    public static void load(Object owner, ImageView imageView, String url, int placeholder, int flags) {
        ImageLoader.load(owner, imageView, url, placeholder);
    }
}
