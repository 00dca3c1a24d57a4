/*
 * ConstraintLayout helper that can pass its own visibility and elevation on to the views it
 * references. init reads the layout attributes to record whether each feature is on.
 * onAttachedToWindow applies the enabled features once to every referenced view found in the
 * parent ConstraintLayout. The overridden setters run applyLayoutFeatures again whenever either
 * value changes.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

public abstract class VisibilityHelper extends ConstraintHelper {
    public boolean applyVisibility;
    public boolean applyElevation;

    protected VisibilityHelper() {
        super(null);
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // Without an attribute set both flags stay false, and the attach step does nothing beyond
        // the superclass.
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ConstraintLayout_Layout);
            int indexCount = attributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = attributes.getIndex(i);
                // Only attribute indices 6 and 13 of the styleable are acted on; every other
                // attribute is ignored here.
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 13) {
                    this.applyElevation = true;
                }
            }
            // Recycled once the flags are read so the TypedArray can be reused.
            attributes.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            // Referenced views are resolved only through a ConstraintLayout parent; under any
            // other parent nothing is applied.
            if (parent != null && (parent instanceof ConstraintLayout)) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.mCount; i++) {
                    View view = constraintLayout.getViewById(this.mIds[i]);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to each view's current translationZ instead of
                        // replacing it, e.g. translationZ 2 plus elevation 4 gives 6; zero or
                        // negative elevation is skipped.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    /**
     * Both setters call applyLayoutFeatures only after the superclass has stored the new value.
     */
    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        applyLayoutFeatures();
    }
}
