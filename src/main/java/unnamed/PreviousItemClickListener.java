/*
 * On click, passes O0 the item at y1() minus one.
 */
package unnamed;

import android.view.View;

public class PreviousItemClickListener implements View.OnClickListener {
  public final f93 fragment;

  public final u93 items;

  public PreviousItemClickListener(f93 fragment, u93 items) {
    super();
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onClick(View v) {
      int index = this.fragment.M0().y1() - 1;
      // When y1() returns 0 the index is -1, so the click does nothing.
      if(index >= 0) {
          this.fragment.O0(this.items.a(index));
      }
  }
}
