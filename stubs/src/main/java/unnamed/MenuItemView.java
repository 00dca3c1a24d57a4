package unnamed;

/** Stands in for the menu view that the presenter copy j1 keeps (no members are used). */
public class MenuItemView {
}
