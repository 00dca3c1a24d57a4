/*
 * Declares how an item of type T is loaded into an ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoader2<T> {
    void loadImage(ImageView v, T item);
}
