package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;

/** Sibling of the AppCompat popup copies (MenuPopupHelper, DropdownForwardingListener): a popup list that can show and dismiss (AppCompat's ShowableListMenu). */
public interface PopupController extends ShowableListMenu {
}
