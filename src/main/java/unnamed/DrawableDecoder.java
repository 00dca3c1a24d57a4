/*
 * Glide decoder that wraps a Drawable source in a DrawableResource, ignoring the requested width,
 * height and options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder {
  @Override
  public Resource decode(Object source, int width, int height, Options options) throws IOException {
    Drawable drawable = (Drawable) source;
    // A null source gives a null resource rather than throwing.
    return drawable != null ? new DrawableResource(drawable) : null;
  }

  @Override
  public boolean handles(Object source, Options options) throws IOException {
    Drawable drawable = (Drawable) source;
    // Claims every source. A non-null source that is not a Drawable fails with a
    // ClassCastException at the cast above.
    return true;
  }
}
