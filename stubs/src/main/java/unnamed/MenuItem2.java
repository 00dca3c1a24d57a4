package unnamed;

/** Stands in for AppCompat's menu item (MenuItemImpl) that the presenter copy j1 receives (no members are used). */
public class MenuItem2 {
}
