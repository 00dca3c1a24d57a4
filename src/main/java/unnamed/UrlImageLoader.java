/*
 * Image loader adapter that treats each item as a String URL and loads it into the given ImageView
 * through ImageLoadHelper, passing the podcast fragment along.
 */
package unnamed;

import android.widget.ImageView;

import java.util.Objects;

public final class UrlImageLoader implements unnamed.ImageLoader.ViewLoader {
    public final PodcastFragment imageHelper;

    public UrlImageLoader(PodcastFragment imageHelper) {
        this.imageHelper = imageHelper;
    }

    @Override
    public final void loadImage(ImageView imageView, Object url) {
        PodcastFragment imageHelper = this.imageHelper;
        String imageUrl = (String) url;
        Objects.requireNonNull(imageHelper);
        ImageLoadHelper.load(imageHelper, imageView, imageUrl, 0, 3459);
    }
}
