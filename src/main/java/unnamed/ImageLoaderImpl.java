package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * The application's image loader engine (ImageLoader.instance), on Glide: screens that need
 * their own options load through it with a fallback URL shown when the image fails. Null or empty
 * URLs load nothing (the fallback, if any, shows).
 */
public final class ImageLoaderImpl {

    /** Glide's defaults: the cached image, fitted to the view. */
    public ImageOptions defaultOptions() {
        return new ImageOptions(new RequestOptions(), null);
    }

    public ImageOptions baseOptions() {
        return defaultOptions();
    }

    /** flags say which of the options the caller left at their defaults; these options keep all. */
    public ImageOptions withFlags(ImageOptions options, int flags) {
        return options;
    }

    public ImageOptions applyOptions(ImageOptions options, int flags) {
        return withFlags(options, flags);
    }

    /** Loads for a screen: the request lives as long as the owner (fragment or activity) does. */
    public void load(Object owner, ImageView imageView, String url, String fallbackUrl, ImageOptions options) {
        RequestManager manager;
        if (owner instanceof Fragment && ((Fragment) owner).getContext() != null) {
            manager = Glide.with((Fragment) owner);
        } else if (owner instanceof android.app.Activity) {
            manager = Glide.with((android.app.Activity) owner);
        } else {
            manager = Glide.with(imageView);
        }
        loadInto(manager, imageView, url, fallbackUrl, options);
    }

    public void loadInto(RequestManager manager, ImageView imageView, String url, String fallbackUrl, ImageOptions options) {
        RequestBuilder<Drawable> request = manager.load(emptyToNull(url)).apply(options.requestOptions)
                .listener(options.listener);
        if (emptyToNull(fallbackUrl) != null) {
            request = request.error(manager.load(fallbackUrl).apply(options.requestOptions));
        }
        request.into(imageView);
    }

    private static String emptyToNull(String url) {
        return url == null || url.isEmpty() ? null : url;
    }
}
