/*
 * One-shot attach listener: the first time the view attaches to a window it unregisters itself,
 * then asks the view to dispatch window insets again.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class InsetsRequester implements View.OnAttachStateChangeListener {
  public final View view;

  public InsetsRequester(View view) {
    this.view = view;
  }

  @Override public void onViewAttachedToWindow(View v) {
    view.removeOnAttachStateChangeListener(this);
    AtomicInteger generatedIdCounter = ViewSupport.generatedIdCounter;
    view.requestApplyInsets();
  }

  @Override public void onViewDetachedFromWindow(View v) {
    // No-op
  }
}
