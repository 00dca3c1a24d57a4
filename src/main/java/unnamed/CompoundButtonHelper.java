/*
 * Applies styled attributes and tint to a CompoundButton's button drawable. loadFromAttributes
 * sets the button drawable from attribute index 1, falling back to index 0 when index 1 is absent,
 * zero or not found, then passes any tint list and tint mode to the view. applyButtonTint
 * separately applies the tint fields held in this helper to the view's current drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;

public class CompoundButtonHelper {
    public boolean pendingTint;
    public final CompoundButton view;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * Each flag decides whether its field is applied, so a null tint list or mode can still be
     * applied on purpose when the flag is set.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = this.view.getButtonDrawable();
        // Nothing changes when there is no drawable or neither flag is set.
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate() keeps the tint from spreading to other drawables that share the same
            // constant state.
            Drawable mutableDrawable = buttonDrawable.mutate();
            if (this.hasButtonTint) {
                mutableDrawable.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                mutableDrawable.setTintMode(this.buttonTintMode);
            }
            // A stateful drawable is given the view's current state, so the tint matches states
            // such as checked or pressed straight away.
            if (mutableDrawable.isStateful()) {
                mutableDrawable.setState(this.view.getDrawableState());
            }
            // Setting the drawable back makes the view use the tinted instance.
            this.view.setButtonDrawable(mutableDrawable);
        }
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] styleableAttrs = StyleableIds2.COMPOUND_BUTTON;
        TypedArrayWrapper typedArray = TypedArrayWrapper.obtainWithDefaultStyle(context, attributeSet, styleableAttrs, defStyleAttr, 0);
        CompoundButton compoundButton = this.view;
        KeyEventUtils.saveAttributeData(compoundButton, compoundButton.getContext(), styleableAttrs, attributeSet, typedArray.typedArray, defStyleAttr, 0);
        try {
            // drawableLoaded stays true only when index 1 holds a non-zero id that resolves. In
            // every other case, index 0 is tried next.
            boolean drawableLoaded = true;
            if (typedArray.hasValue(1)) {
                int drawableResId = typedArray.getResourceId(1, 0);
                if (drawableResId != 0) {
                    try {
                        this.view.setButtonDrawable(AppCompatResources.getDrawable(this.view.getContext(), drawableResId));
                    } catch (Resources.NotFoundException ignored) {
                        drawableLoaded = false;
                    }
                } else {
                    drawableLoaded = false;
                }
            } else {
                drawableLoaded = false;
            }
            if (!drawableLoaded && typedArray.hasValue(0)) {
                int fallbackDrawableResId = typedArray.getResourceId(0, 0);
                if (fallbackDrawableResId != 0) {
                    this.view.setButtonDrawable(AppCompatResources.getDrawable(this.view.getContext(), fallbackDrawableResId));
                }
            }
            if (typedArray.hasValue(2)) {
                this.view.setButtonTintList(typedArray.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The stored int is turned into a PorterDuff mode by parseTintMode, with null as
                // the default when it doesn't match.
                this.view.setButtonTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // The typed array is recycled even if a lookup or setter throws.
            typedArray.typedArray.recycle();
        }
    }
}
