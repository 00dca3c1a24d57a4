/*
 * Merges a bundle of default event parameters into the stored set when the version check passes
 * and the default-params flag is on, then saves the set and queues a ParamsUpdateTask with it on
 * the measurement client. Keys with a null value are removed, String, Long and Double values are
 * validated and stored, and any other value type is logged and skipped.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.TreeSet;

public final class DefaultEventParamsTask implements Runnable {
	public final MeasurementContext owner;
	public final Bundle defaultParams;

	@Override
	public final void run() {
		MeasurementContext firebaseAnalyticsImpl = this.owner;
		Bundle bundle = this.defaultParams;
		if (VersionCheck.isSupported() && firebaseAnalyticsImpl.app.settings.isFlagEnabled(AppState.DEFAULT_PARAMS_ENABLED)) {
			// A null bundle replaces the stored set with an empty one and skips trimming and the
			// client update.
			if (bundle == null) {
				firebaseAnalyticsImpl.getStore().defaultParams.set(new Bundle());
				return;
			}
			Bundle currentParams = firebaseAnalyticsImpl.getStore().defaultParams.get();
			for (String name : bundle.keySet()) {
				Object value = bundle.get(name);
				if (value == null || (value instanceof String) || (value instanceof Long) || (value instanceof Double)) {
					if (BundleUtils.isReservedName(name)) {
						firebaseAnalyticsImpl.getLogger().warning.log("Invalid default event parameter name. Name", name);
					}
					else {
						if (value == null) {
							currentParams.remove(name);
						}
						else if (firebaseAnalyticsImpl.getValidator().isValidParam("param", name, 100, value)) {
							firebaseAnalyticsImpl.getValidator().putParam(currentParams, name, value);
						}
					}
				}
				else {
					firebaseAnalyticsImpl.getValidator();
					if (BundleUtils.isUnsupportedType(value)) {
						firebaseAnalyticsImpl.getValidator().recordError(firebaseAnalyticsImpl.sourceId, 27, null, null, 0);
					}
					firebaseAnalyticsImpl.getLogger().warning.log("Invalid default event parameter type. Name, value", name, value);
				}
			}
			firebaseAnalyticsImpl.getValidator();
			int maxParams = firebaseAnalyticsImpl.app.settings.getMaxParams();
			// Trimming sorts the keys and drops every key past the first maxParams; with a limit
			// of 2 and keys c, a, b, key c is removed.
			boolean tooMany = currentParams.size() > maxParams;
			if (tooMany) {
				// keep only the first parameters in key order
				Iterator it = new TreeSet(currentParams.keySet()).iterator();
				int i = 0;
				while (it.hasNext()) {
					String key = (String) it.next();
					i++;
					if (i > maxParams) {
						currentParams.remove(key);
					}
				}
			}
			if (tooMany) {
				firebaseAnalyticsImpl.getValidator().recordError(firebaseAnalyticsImpl.sourceId, 26, null, null, 0);
				firebaseAnalyticsImpl.getLogger().warning.log("Too many default event parameters set. Discarding beyond event parameter limit");
			}
			// The trimmed set is saved before the client is initialized and checked ready, and
			// only then is the parcel built and the update task queued.
			firebaseAnalyticsImpl.getStore().defaultParams.set(currentParams);
			AppMeasurementClient appMeasurement = firebaseAnalyticsImpl.getMeasurement();
			appMeasurement.ensureInitialized();
			appMeasurement.requireReady();
			EpisodeParcel parcel = appMeasurement.buildParcel(false);
			appMeasurement.execute(new ParamsUpdateTask(appMeasurement, currentParams, parcel));
		}
	}

	public DefaultEventParamsTask(MeasurementContext owner, Bundle bundle) {
		this.owner = owner;
		this.defaultParams = bundle;
	}
}
