package unnamed;

/** Sibling of the AppCompat spinner copy DropdownForwardingListener: a view with a drop-down popup that it can show. */
public abstract class Dropdown {
    /** The popup that a touch drag forwards to. */
    public interface PopupCallback extends PopupController {
    }

    public abstract PopupController getInternalPopup();

    public abstract void showPopup();
}
