package unnamed;

import android.graphics.ColorFilter;

/** The one grayscale filter the episode rows draw played episodes' images with. */
public final class GrayscaleFilterHolder {
    public static final GrayscaleFilterHolder INSTANCE = new GrayscaleFilterHolder();

    public final ColorFilter grayscaleFilter = AnimationDefaults.Filters.grayscaleFilter;

    private GrayscaleFilterHolder() {
    }
}
