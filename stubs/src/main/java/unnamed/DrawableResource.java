// Stands in for Glide's package-private NonOwnedDrawableResource: a drawable resource that Glide
// does not own, so recycling it does nothing.
package unnamed;

import android.graphics.drawable.Drawable;

/** Wraps a drawable as a Glide resource. */
public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
