package unnamed;

/**
 * Stands in for the part of AppCompat's ListPopupWindow that ItemSelectedListener (a copy of its
 * item-selected listener) reads: the drop-down list (package-private mDropDownList).
 */
public class PopupOwner {
    public PopupListView listView;
}
