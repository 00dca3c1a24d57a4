/*
 * Keeps one view's background tint in step with its background resource, its XML attributes and
 * explicit tint calls, and applies the chosen tint to the background drawable. Three TintInfo
 * slots hold the tint derived from the resource, the explicit tint and a scratch copy of the
 * view's own tint. Each setter updates its slot and then calls applySupportBackgroundTint, which
 * picks one slot by priority and applies it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Applies background tints to a view.
 */
public class BackgroundTintHelper {

    public final View view;
    public final DrawableManager drawableManager;

    /**
     * Tint from the drawable manager for the current background resource; null when that resource
     * has no tint list.
     */
    public TintInfo internalTint;
    /**
     * Explicit tint from setBackgroundTintList and setBackgroundTintMode; it is the only slot the
     * getters report.
     */
    public TintInfo backgroundTint;
    /**
     * Scratch holder reused on each apply for the view's own tint list and mode, created on first
     * need.
     */
    public TintInfo tintInfo;

    /**
     * -1 means no background resource is known.
     */
    public int backgroundResId = -1;

    public BackgroundTintHelper(View view) {
        this.view = view;
        drawableManager = DrawableManager.get();
    }

    /**
     * The background resource feeds the internal tint, while the tint list and mode go through the
     * view's own setters rather than this helper's.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArrayWrapper typedArray = TypedArrayWrapper.obtainWithDefaultStyle(
                view.getContext(), attrs, StyleableIds2.backgroundTintAttrs, defStyleAttr, 0
        );
        KeyEventUtils.saveAttributeDataForStyleable(view,
                view.getContext(),
                StyleableIds2.backgroundTintAttrs,
                attrs,
                typedArray.typedArray,
                defStyleAttr,
                0
        );
        try {
            // Index 0: background resource, 1: tint list, 2: tint mode.
            if (typedArray.hasValue(0)) {
                // Example: a resource with a known tint list becomes the internal tint; with no
                // list, the internal tint keeps its earlier value.
                backgroundResId = typedArray.getResourceId(0, -1);
                ColorStateList tint = drawableManager.getTintList(view.getContext(), backgroundResId);
                if (tint != null) {
                    setInternalBackgroundTint(tint);
                }
            }

            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(typedArray.getColorStateList(1));
            }

            if (typedArray.hasValue(2)) {
                // The raw int read here defaults to -1 when absent, and parseTintMode turns it
                // into a PorterDuff mode with null as the second argument.
                view.setBackgroundTintMode(TintMode.parseTintMode(typedArray.getInt(
                        2, -1), null
                        )
                );
            }
        } finally {
            // Recycling sits in finally so the typed array is released even if a read throws.
            typedArray.typedArray.recycle();
        }
    }

    /**
     * Clearing the internal tint still leaves any explicit tint set through setBackgroundTintList
     * or setBackgroundTintMode in force on the next apply.
     */
    public void resetBackground() {
        backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    public void setBackgroundResource(int resId) {
        backgroundResId = resId;
        // Update the default background tint
        setInternalBackgroundTint(drawableManager != null
                ? drawableManager.getTintList(view.getContext(), resId)
                : null
        );
        applySupportBackgroundTint();
    }

    public void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (internalTint == null) {
                internalTint = new TintInfo();
            }
            internalTint.tintList = tint;
            internalTint.hasTintList = true;
        } else {
            // Dropping the object, rather than clearing its fields, is what lets
            // applySupportBackgroundTint test internalTint against null.
            internalTint = null;
        }
        applySupportBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList tint) {
        if (backgroundTint == null) {
            backgroundTint = new TintInfo();
        }
        backgroundTint.tintList = tint;
        // The list counts as set even when tint is null, so an explicit null is still recorded.
        backgroundTint.hasTintList = true;

        applySupportBackgroundTint();
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTint == null) {
            backgroundTint = new TintInfo();
        }
        backgroundTint.tintMode = tintMode;
        backgroundTint.hasTintMode = true;

        applySupportBackgroundTint();
    }

    /**
     * Priority: when an internal tint exists, the view's own tint list or mode wins if either is
     * non-null; otherwise the explicit tint applies, then the internal one. Example: with an
     * internal tint, no view tint and no explicit tint, the internal tint is applied.
     */
    public void applySupportBackgroundTint() {
        final Drawable background = view.getBackground();
        // Without a drawable nothing is tinted; the slots keep their values for a later call.
        if (background == null) {
            return;
        }

        if (internalTint != null) {
            if (tintInfo == null) {
                tintInfo = new TintInfo();
            }
            final TintInfo tintInfo = this.tintInfo;
            // Clearing first stops a list or mode from an earlier call from leaking into this one.
            tintInfo.tintList = null;
            tintInfo.hasTintList = false;
            tintInfo.tintMode = null;
            tintInfo.hasTintMode = false;
            final ColorStateList tintList = view.getBackgroundTintList();
            if (tintList != null) {
                tintInfo.hasTintList = true;
                tintInfo.tintList = tintList;
            }
            final PorterDuff.Mode mode = view.getBackgroundTintMode();
            if (mode != null) {
                tintInfo.hasTintMode = true;
                tintInfo.tintMode = mode;
            }
            if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                DrawableManager.applyTint(background, tintInfo, view.getDrawableState());
                // Returning skips the fallback below, so the explicit tint is ignored while the
                // view reports its own tint.
                return;
            }
        }

        if (backgroundTint != null) {
            DrawableManager.applyTint(background, backgroundTint, view.getDrawableState());
        } else if (internalTint != null) {
            DrawableManager.applyTint(background, internalTint, view.getDrawableState());
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        // The internal, resource-derived tint is never returned here.
        return backgroundTint != null ? backgroundTint.tintList : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTint != null ? backgroundTint.tintMode : null;
    }
}
