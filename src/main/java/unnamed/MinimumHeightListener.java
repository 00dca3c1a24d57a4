/*
 * Sets the owner's collapsing toolbar minimum height to each reported height, ignoring width.
 */
package unnamed;

public final class MinimumHeightListener implements SizeChangeListener {
  public final SeriesFragment owner;

  public MinimumHeightListener(SeriesFragment owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onSizeChanged(int width, int height) {
    this.owner.collapsingToolbar.setMinimumHeight(height);
  }
}
