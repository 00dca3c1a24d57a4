/*
 * Callback told of a selection change by data position and menu id.
 */
package unnamed;

public interface SelectionListener {
    void onSelectionChanged(int dataPosition, int menuId);
}
