package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images by URL into views and bitmap targets through Glide. {@link #instance} holds the
 * application's image loader engine (set at start), which screens that need its own options
 * use directly. Null or empty URLs show the placeholder, if any.
 */
public final class ImageLoader {

    /** The application's image loader engine; ElisionApplication sets it. */
    public static Object instance;

    /** A loader of one image into an image view (the image viewer's callback). */
    public interface ViewLoader {
        void loadImage(ImageView imageView, Object image);
    }

    private ImageLoader() {
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0);
    }

    public static void load(ImageView imageView, String url, int placeholder) {
        into(Glide.with(imageView), imageView, url, placeholder, 0);
    }

    /** flags say which of the loader's options the caller left at their defaults. */
    public static void load(ImageView imageView, String url, int placeholder, int flags) {
        load(imageView, url, placeholder);
    }

    /** Loads with the image's corners rounded by cornerRadiusDp (none at 0). */
    public static void loadImage(ImageView imageView, String url, int cornerRadiusDp, int flags) {
        into(Glide.with(imageView), imageView, url, 0, ResourceUtils.dpToPx(cornerRadiusDp));
    }

    /** Loads for a screen: the request lives as long as the fragment (the owner) does. */
    public static void load(Object owner, ImageView imageView, String url, int placeholder) {
        RequestManager manager = owner instanceof Fragment && ((Fragment) owner).getContext() != null
                ? Glide.with((Fragment) owner) : Glide.with(imageView);
        into(manager, imageView, url, placeholder, 0);
    }

    /** Loads the image as a bitmap of the given size and hands it to the target. */
    public static void load(Context context, String url, int width, int height, Target<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).override(width, height).into(target);
    }

    private static void into(RequestManager manager, ImageView imageView, String url, int placeholder,
                             int cornerRadiusPx) {
        RequestBuilder<android.graphics.drawable.Drawable> request = manager.load(
                url == null || url.isEmpty() ? null : url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (cornerRadiusPx > 0) {
            request = request.transform(new RoundedCorners(cornerRadiusPx));
        }
        request.into(imageView);
    }
}
