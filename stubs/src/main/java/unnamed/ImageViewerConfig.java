package unnamed;

/**
 * Stand-in for the full-screen image viewer library's settings (see ImageViewer): the members the
 * app sets.
 */
public class ImageViewerConfig {
    public int backgroundColor = 0xFF000000;
    public boolean hideStatusBar = true;
    public int imageMargin;
    public int startPosition;
}
