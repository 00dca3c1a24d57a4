/*
 * ToggleButton that adds background tint and text tint through two helpers. The constructor checks
 * the theme, and then each helper loads its attributes with the toggle-button default style.
 * drawableStateChanged reapplies both tints for the new state, the background setters notify the
 * background helper, and the tint getters and setters pass through to that helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class TintToggleButton extends ToggleButton {

    public final BackgroundTintHelper backgroundHelper;
    public final TextTintHelper textHelper;

///////////////////////////////////////////////////////////////////////////
// Constructor
///////////////////////////////////////////////////////////////////////////

    public TintToggleButton(Context context, AttributeSet attrs) {
        // The same default style attribute is given to the superclass and to both helpers, so all
        // three read the same style.
        super(context, attrs, android.R.attr.buttonStyleToggle);
        ThemeChecker.checkAppCompatTheme(this, getContext());

        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);

        textHelper = new TextTintHelper(this);
        textHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);
    }

///////////////////////////////////////////////////////////////////////////
// Superclass Overrides
///////////////////////////////////////////////////////////////////////////

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // The null checks matter because the superclass constructor can call drawableStateChanged
        // and the background setters before these final fields are assigned.
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }

        if (textHelper != null) {
            textHelper.applyDrawableTints();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // resetBackground runs after each direct drawable change, and only once the helper exists.
        super.setBackgroundDrawable(drawable);
        if (backgroundHelper != null) {
            backgroundHelper.resetBackground();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            // The helper is told the resource id after the superclass has applied it.
            backgroundHelper.setBackgroundResource(resId);
        }
    }

///////////////////////////////////////////////////////////////////////////
// Tint
///////////////////////////////////////////////////////////////////////////

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null while the helper is not yet assigned; the setters below likewise do nothing
        // in that case.
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    public void setSupportBackgroundTintList(ColorStateList color) {
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundTintList(color);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (backgroundHelper != null) {
            backgroundHelper.setBackgroundTintMode(mode);
        }
    }

}
