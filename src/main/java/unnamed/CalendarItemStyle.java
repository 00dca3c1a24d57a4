package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Used to style a calendar cell.
 */
public final class CalendarItemStyle {
  public final ub3 shapeAppearanceModel;
  public final int strokeWidth;
  public final ColorStateList backgroundColor;
  public final ColorStateList textColor;
  public final ColorStateList strokeColor;
  public final Rect insets;

  /**
   * @param backgroundColor ColorStateList for the item background.
   * @param textColor ColorStateList for the item text.
   * @param strokeColor ColorStateList for the item stroke.
   * @param strokeWidth stroke width in pixels
   * @param shapeAppearanceModel Shape appearance model for the item
   * @param insets Insets of the item
   */
  public CalendarItemStyle(
      ColorStateList backgroundColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      ub3 shapeAppearanceModel,
      Rect insets) {
    t6.d(insets.left);
    t6.d(insets.top);
    t6.d(insets.right);
    t6.d(insets.bottom);

    // The Rect is kept as passed, not copied, so later changes by the caller show up in apply.
    this.insets = insets;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  /**
   * Creates a {@link CalendarItemStyle} based on the values found in a style resource.
   *
   * @param context the context used to resolve the style
   * @param style resource for the style
   * @return the style built from the styling attributes
   * @throws IllegalArgumentException if style value is 0
   */
  public static CalendarItemStyle create(Context context, int style) {
    if (!(0 != style)) {
      throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
    }

    TypedArray attributes =
        context.obtainStyledAttributes(style, g73.t);
    // Attribute indexes 0, 2, 1, 3 feed left, top, right, bottom; the index order differs from the
    // Rect order. A missing attribute gives 0.
    int insetLeft = attributes.getDimensionPixelOffset(
            0, /* defValue= */ 0);
    int insetTop = attributes.getDimensionPixelOffset(
            2, /* defValue= */ 0);
    int insetRight = attributes.getDimensionPixelOffset(
            1, /* defValue= */ 0);
    int insetBottom = attributes.getDimensionPixelOffset(
            3, /* defValue= */ 0);
    Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

    ColorStateList backgroundColor =
        f73.b0(context, attributes, 4);
    ColorStateList textColor =
        f73.b0(context, attributes, 9);
    ColorStateList strokeColor =
        f73.b0(context, attributes, 7);
    // Unlike the insets, a width is rounded and kept to at least 1 pixel when non-zero: 0.4px
    // gives a stroke of 1 but an inset of 0.
    int strokeWidth = attributes.getDimensionPixelSize(
            8, /* defValue= */ 0);
    ub3 shapeAppearanceModel =
        ub3.a(context, attributes.getResourceId(5, 0),
                attributes.getResourceId(6, 0), new lb3(0))
            .a();
    attributes.recycle();

    return new CalendarItemStyle(
        backgroundColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
  }

  /**
   * Applies the {@link CalendarItemStyle} to the provided TextView
   *
   * @param view TextView to apply the style to
   */
  public void apply(TextView view) {
    rb3 shapeDrawable = new rb3();
    // Used only as the ripple mask, so the ripple stays within the shape; it gets no fill or
    // stroke.
    rb3 fillDrawable = new rb3();

    shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
    fillDrawable.setShapeAppearanceModel(shapeAppearanceModel);

    shapeDrawable.q(backgroundColor);
    shapeDrawable.t(strokeWidth, strokeColor);
    view.setTextColor(textColor);

    // Ripple color is the text color at alpha 30 of 255, about 12 percent, in every state.
    RippleDrawable rippleDrawable =
        new RippleDrawable(
                textColor.withAlpha(30), shapeDrawable, fillDrawable);

    // The insets shrink the whole background, ripple included, inside the view bounds.
    InsetDrawable insetDrawable =
        new InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom);

    AtomicInteger nextViewId = r9.a;
    view.setBackground(insetDrawable);
  }
}
