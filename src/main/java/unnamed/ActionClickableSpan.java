/*
 * Clickable span that, on click, asks the node info held in info to run action, passing spanId in
 * a Bundle under the clickable-span id key; the clicked view itself is not used.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionClickableSpan extends ClickableSpan {

  public final int spanId;
  public final AccessibilityHost info;
  public final int action;

  public ActionClickableSpan(
          int spanId, AccessibilityHost info, int action) {
    this.spanId = spanId;
    this.info = info;
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    Bundle arguments = new Bundle();
    arguments.putInt(
            "ACCESSIBILITY_CLICKABLE_SPAN_ID",
            spanId);
    info.nodeInfo.performAction(action, arguments);
  }
}
