package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Stands in for Glide's bitmap pool under the short name the Glide copy CropSquareTransformation uses (Glide's BitmapPool). */
public interface xt extends BitmapPool {
}
