package unnamed;

import java.util.List;

public final class PlayerActionsKt {

	public static void access$applyAdd(ResultCallback resultCallback, int start, int count, List list) {
		resultCallback.onSuccess();
		resultCallback.onCancel();
	}

	public static void access$applyRemove(ResultCallback resultCallback, ApiError apiError) {
		resultCallback.onFailure(apiError.message);
		resultCallback.onCancel();
	}

	public static void access$applySyncResult(ResultCallback resultCallback) {
		resultCallback.onStart();
		resultCallback.onCancel();
	}
}
