/*
 * When the adapter view reports a real selection, this makes the owner's popup list show its
 * selection highlight again; having nothing selected does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

  public final PopupOwner owner;

  public ItemSelectedListener(PopupOwner owner) {
    this.owner = owner;
  }

  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    PopupListView listView;
    // Position -1 is ignored, and nothing happens when the owner has no list view.
    if (position != -1) {
      PopupOwner owner = this.owner;
      if (owner.listView != null) {
        listView = owner.listView;
        listView.setListSelectionHidden(false);
      }
    }
  }

  public void onNothingSelected(AdapterView<?> parent) {
    // Do nothing.
  }
}
