/*
 * PopupWindow that, after the platform constructor runs, reads its own styled attributes to set
 * anchor overlap and the background. Its show and update overrides only delegate to PopupWindow.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.content.res.AppCompatResources;

public class StyledPopupWindow extends PopupWindow {
    public StyledPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        // The indices used below are positions in StyleableIds2.attrs18: 2 for anchor overlap and
        // 0 for the background.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds2.attrs18, i, i2);
        // Overlap is set only when the attribute is present; otherwise the platform default is
        // kept.
        if (typedArray.hasValue(2)) {
            setOverlapAnchor(typedArray.getBoolean(2, false));
        }
        int resourceId;
        Drawable drawable;
        // A resource reference is loaded through AppCompatResources. Otherwise the inline value is
        // used, which may be null.
        if (typedArray.hasValue(0) && (resourceId = typedArray.getResourceId(0, 0)) != 0) {
            drawable = AppCompatResources.getDrawable(context, resourceId);
        } else {
            drawable = typedArray.getDrawable(0);
        }
        // Replaces the background set by the super constructor, and sets null when attribute 0 is
        // absent.
        this.setBackgroundDrawable(drawable);
        // The TypedArray is recycled only after its last read.
        typedArray.recycle();
    }

    @Override
    public void showAsDropDown(View view, int i, int i2) {
        super.showAsDropDown(view, i, i2);
    }

    @Override
    public void showAsDropDown(View view, int i, int i2, int i3) {
        super.showAsDropDown(view, i, i2, i3);
    }

    @Override
    public void update(View view, int x, int y, int width, int height) {
        super.update(view, x, y, width, height);
    }
}
