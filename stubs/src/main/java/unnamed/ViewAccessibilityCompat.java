package unnamed;

import android.view.View;

/**
 * Stands in for androidx.core ViewCompat's private AccessibilityViewProperty: an accessibility
 * property of a view (tag key, value type, change type, first SDK that has it), which PaneTitleProperty
 * (a copy of ViewCompat's pane-title property) extends.
 */
public final class ViewAccessibilityCompat {
    private ViewAccessibilityCompat() {
    }

    /** One accessibility property read from the view. */
    public abstract static class Property<T> {
        public final int tagKey;
        public final Class<T> type;
        public final int contentChangeType;
        public final int frameworkMinimumSdk;

        public Property(int tagKey, Class<T> type, int contentChangeType, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        /** The property's value as the framework holds it. */
        public abstract T getValue(View view);
    }
}
