package unnamed;

import android.widget.ImageView;

/** Loads a theme's image by its URL into the full-screen image viewer. */
public final class ThemeImageViewerLoader implements ImageLoader.ViewLoader {
    public static final ThemeImageViewerLoader INSTANCE = new ThemeImageViewerLoader();

    @Override
    public void loadImage(ImageView imageView, Object url) {
        ImageLoader.load(imageView, (String) url);
    }
}
