package unnamed;

/**
 * Stands in for the bounds adapter of androidx.customview's package-private FocusStrategy, as
 * RectPositionComparator holds it; FocusNavigator.BoundsAccessor gives the bounds.
 */
public interface BoundsProvider<T> {
}
