/*
 * Gives every corner the same stored size whatever bounds are passed.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A {@link CornerSize} implementation that returns a constant size value.
 */
public final class FixedCornerSize implements CornerSize {

  public final float size;

  public FixedCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize that = (FixedCornerSize) o;
    // Float == treats 0f and -0f as equal.
    return size == that.size;
  }

  @Override
  public int hashCode() {
    // -0f is folded into 0f so the pair that equals() accepts also hashes alike.
    return Arrays.hashCode(new Object[] {size == 0f ? 0f : size});
  }
}
