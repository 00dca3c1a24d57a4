/*
 * Opens the dropdown's popup when a drag starts on the source view, and hands later touch events
 * to the controller that `popupCallback` supplies.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.ForwardingListener;

/**
 * 스피너 등 Dropdown과 연결된 뷰에서 
 * 드랍다운 기능을 제공하기 위한 ForwardingListener
 */
public class DropdownForwardingListener extends ForwardingListener {
	public final Dropdown dropDown;
	public final Dropdown.PopupCallback popupCallback;
	
	public DropdownForwardingListener(Dropdown dropDown, View sourceView, Dropdown.PopupCallback popupCallback) {
		super(sourceView);
		
		this.dropDown = dropDown;
        this.popupCallback = popupCallback;
	}
	
    @Override
    public PopupController getPopup() {
        // The callback object also acts as the popup controller that receives the forwarded
        // events.
        return popupCallback;
    }

    @SuppressLint("SyntheticAccessor")
    @Override
    public boolean onForwardingStarted() {
        // `showPopup` is called only when the popup is not already visible, so repeated drags do
        // not show it twice.
        if (!dropDown.getInternalPopup().isShowing()) {
        	dropDown.showPopup();
        }
        // Returning true always accepts the forwarding.
        return true;
    }
}
