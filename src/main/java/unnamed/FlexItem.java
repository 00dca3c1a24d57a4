/*
 * Describes one child of a flex layout: its alignment, flex grow, shrink and basis, order, size
 * bounds and wrapping. Because it extends Parcelable, it can be written to a Parcel.
 */
package unnamed;

import android.os.Parcelable;

public interface FlexItem extends Parcelable {

    int getAlignSelf();

    float getFlexBasisPercent();

    float getFlexGrow();

    float getFlexShrink();

    int getFlexBasisIndex();

    int getSpacing();

    int getOrder();

    void setOrder(int paramInt);

    int getMinHeight();
    int getMaxHeight();
    int getMinWidth();
    int getMaxWidth();

    int getAlignContent();

    int getFlexDirection();

    boolean isWrapBefore();

    void setAlignSelf(int paramInt);

    int getFlexWrap();

    int getMeasuredWidth();
}
