package unnamed;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The image requests of a screen: Glide's request manager, bound to the activity's lifecycle. */
public final class ImageRequests {
    public static RequestManager from(Activity activity) {
        return Glide.with(activity);
    }
}
