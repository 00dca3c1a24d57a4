/*
 * Sign-in API client built from GoogleSignInOptions with main-looper settings. It also works out,
 * once per process, which sign-in service state applies. The result is cached in a static field
 * shared by every instance, and STATES[0] marks the not-yet-checked value.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

public class SignInApiClient extends ItemBinder<GoogleSignInOptions> {
	public static int serviceStatus = StateHolder.STATES[0];

	public SignInApiClient(Context context, GoogleSignInOptions options) {
		super(context, SignInApi.API, options, createSettings());
	}

	private static Settings createSettings() {
		i82 mapper = new i82();
		// The mapper was created on the line before, so this check passes here.
		Preconditions3.checkNotNull(mapper, "StatusExceptionMapper must not be null.");
		Looper mainLooper = Looper.getMainLooper();
		return new Settings(mapper, null, mainLooper);
	}

	public final int getServiceStatus() {
		synchronized (this) {
			if (serviceStatus == StateHolder.STATES[0]) {
				Context context = this.context;
				Object lock = PlayServicesAvailability.LOCK;
				PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
				int status = availability.checkAvailability(context, 12451000);
				// A status of 0 selects STATES[3]. Otherwise STATES[2] is chosen when there is no
				// resolution intent and the local fallback auth module is present, and STATES[1]
				// in all other cases.
				if (status == 0) {
					serviceStatus = StateHolder.STATES[3];
				} else if (availability.getResolutionIntent(context, status, null) == null
						&& DynamiteModule.getLocalVersion(context, "com.google.android.gms.auth.api.fallback") != 0) {
					serviceStatus = StateHolder.STATES[2];
				} else {
					serviceStatus = StateHolder.STATES[1];
				}
			}
			// Later calls skip the check and return the cached value.
			return serviceStatus;
		}
	}

	public static final class StateHolder {
		/**
		 * Index 0 is the unchecked state; the other three are the outcomes stored by
		 * getServiceStatus.
		 */
		public static final int[] STATES = {1, 2, 3, 4};
	}
}
