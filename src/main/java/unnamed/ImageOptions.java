package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/** The options of one image load through {@link ImageLoaderImpl}: Glide's request options and a listener. */
public final class ImageOptions {
    public final RequestOptions requestOptions;
    public final RequestListener<Drawable> listener;

    public ImageOptions(RequestOptions requestOptions, RequestListener<Drawable> listener) {
        this.requestOptions = requestOptions;
        this.listener = listener;
    }

    /** The same options with the given listener (none when null). */
    public ImageOptions n(RequestListener<Drawable> listener) {
        return new ImageOptions(requestOptions, listener);
    }
}
