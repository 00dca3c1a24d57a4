/*
 * Holds a lookup table sized to SignInApiClient.StateHolder.STATES. Slot 2 is set to 1, slot 3 is
 * set to 2, and every other slot is 0.
 */
package unnamed;

public final class SwitchMapHolder
{
	public static final int[] switchMap;

	static {
		switchMap = new int[((int[])SignInApiClient.StateHolder.STATES.clone()).length];
		try {
			SwitchMapHolder.switchMap[2] = 1;
		} catch (NoSuchFieldError e) {
			// empty catch block
		}
		try {
			SwitchMapHolder.switchMap[3] = 2;
		} catch (NoSuchFieldError e) {
			// empty catch block
		}
	}
}
