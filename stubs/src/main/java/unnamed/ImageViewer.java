package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for the full-screen image viewer library (not served): a plain full-screen dialog that
 * shows the image at the start position through the caller's loader.
 */
public class ImageViewer {

    public static class Builder<T> {
        public final Context context;
        public final List<T> images;
        public final ImageLoader.ViewLoader loader;
        public final ImageViewerConfig config = new ImageViewerConfig();

        public Builder(Context context, List<T> images, ImageLoader.ViewLoader loader) {
            this.context = context;
            this.images = images;
            this.loader = loader;
        }

        /** Shows the viewer (the library animates it in when animate is true; this one does not). */
        public Dialog show(boolean animate) {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ImageView image = new ImageView(context);
            image.setBackgroundColor(config.backgroundColor);
            image.setPadding(config.imageMargin, 0, config.imageMargin, 0);
            image.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null && !config.hideStatusBar) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (config.startPosition >= 0 && config.startPosition < images.size()) {
                loader.loadImage(image, images.get(config.startPosition));
            }
            dialog.show();
            return dialog;
        }
    }
}
