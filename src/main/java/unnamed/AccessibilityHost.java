package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The accessibility node whose action a clickable span of its text performs (ActionClickableSpan). */
public final class AccessibilityHost {
    public final AccessibilityNodeInfoCompat nodeInfo;

    public AccessibilityHost(AccessibilityNodeInfoCompat nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
