/*
 * Accessibility property that reads the view's platform accessibility pane title and passes key,
 * type, change type and minimum SDK to its base.
 */
package unnamed;

import android.view.View;

public class PaneTitleProperty extends ViewAccessibilityCompat.Property
{
    public PaneTitleProperty(final int key, final Class type, final int changeType, final int minSdk) {
        super(key, type, changeType, minSdk);
    }
    
    @Override
    public Object getValue(final View view) {
        return view.getAccessibilityPaneTitle();
    }
}
