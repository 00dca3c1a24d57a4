/*
 * Touch callback whose mode picks the action: mode 0 passes the event to
 * TouchController.handleTouch when touch is enabled, mode 1 sets touchBlocked when the controller
 * is not interactive; both return false.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventHandler extends Lambda implements UnaryFunction<MotionEvent, Boolean> {
	public final Object target;
	public final int mode;
	
	@Override
	public final Boolean invoke(MotionEvent event) {
		switch (this.mode) {
			case 0: {
				MotionEvent motionEvent = event;
				TouchController controller = (TouchController) this.target;
				if (controller.options.touchEnabled) {
					TouchController.handleTouch(controller, motionEvent, controller.anchor);
				}
				return Boolean.FALSE;
			}
			case 1: {
				TouchController controller = (TouchController) this.target;
				controller.touchBlocked = !controller.isInteractive();
				return Boolean.FALSE;
			}
			default:
				// Throwing null raises a NullPointerException, so any mode other than 0 or 1
				// throws on first use.
				throw null;
		}
	}
	
	public TouchEventHandler(int mode, Object target) {
		super(1);
		this.mode = mode;
		this.target = target;
	}
}
