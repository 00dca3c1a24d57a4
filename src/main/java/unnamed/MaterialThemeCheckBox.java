/*
 * A checkbox that wraps its context in the Material theme overlay and applies an explicit tint
 * from the MaterialCheckBox styleable, or a tint derived from the theme's activated, surface and
 * on-surface colors. The derived list is built once and cached. onAttachedToWindow applies it only
 * when the flag is set and no tint exists yet.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.zallenia.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialThemeCheckBox extends AppCompatCheckBox {
    public static final int[][] ENABLED_CHECKED_STATES;
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    static {
        // Rows are matched in order and a negative id means the state must be absent; the colors
        // array is indexed to these rows.
        ENABLED_CHECKED_STATES = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    }

    public MaterialThemeCheckBox(final Context context, final AttributeSet set) {
        super(MaterialThemeOverlay.wrap(context, set, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), set, R.attr.checkboxStyle);
        // Attributes are read from the wrapped context so that overlay theme values are resolved.
        final Context themedContext = this.getContext();
        final TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, set, com.google.android.material.R.styleable.MaterialCheckBox, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0 of the styleable, when present, sets the button tint; index 1 is the flag, false
        // by default.
        if (attributes.hasValue(0)) {
            this.setButtonTintList(MaterialResources.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTintList == null) {
            final int[][] states = MaterialThemeCheckBox.ENABLED_CHECKED_STATES;
            final int[] colors = new int[states.length];
            final int activatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            final int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
            final int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            // Each color is a theme color composited over the surface at the given alpha:
            // activated at 1.0 for enabled and checked, on-surface at 0.54 for enabled and
            // unchecked, on-surface at 0.38 for both disabled rows.
            colors[0] = MaterialColors.layer(surfaceColor, activatedColor, 1.0f);
            colors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
            colors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            this.materialThemeTintList = new ColorStateList(states, colors);
        }
        return this.materialThemeTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set from XML or code takes precedence; the theme tint is applied only when none
        // exists.
        if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            this.setButtonTintList(this.getMaterialThemeColorsTintList());
            return;
        }
        // Turning the flag off clears the tint entirely, including one that came from XML.
        this.setButtonTintList(null);
    }
}
