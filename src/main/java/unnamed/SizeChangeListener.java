package unnamed;

/** Told a view's size once a layout pass has measured it. */
public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
