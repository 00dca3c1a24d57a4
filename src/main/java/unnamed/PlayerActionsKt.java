package unnamed;

import java.util.List;

public final class PlayerActionsKt {

	public static void access$applyAdd(BaseListener<?> resultCallback, int start, int count, List list) {
		resultCallback.onSuccess();
		resultCallback.onCancel();
	}

	public static void access$applyRemove(BaseListener<?> resultCallback, ApiError apiError) {
		resultCallback.onFailure(apiError.message);
		resultCallback.onCancel();
	}

	public static void access$applySyncResult(BaseListener<?> resultCallback) {
		resultCallback.onStart();
		resultCallback.onCancel();
	}

	/** A page came (the paged lists' default onBatch). */
	public static void applyBatch(BaseListener<?> resultCallback, int start, int count, List list) {
		access$applyAdd(resultCallback, start, count, list);
	}

	/** The list was reset (the paged lists' default onReset). */
	public static void applyReset(BaseListener<?> resultCallback) {
		access$applySyncResult(resultCallback);
	}

	/** A page failed (the paged lists' default error outcome). */
	public static void applyUpdate(BaseListener<?> resultCallback, ApiError apiError) {
		access$applyRemove(resultCallback, apiError);
	}

	/** The Feed pager's update under its other type: only the spinner stops. */
	public static void applyUpdate(BaseListener<?> resultCallback, NavigationTarget target) {
		resultCallback.onCancel();
	}
}
