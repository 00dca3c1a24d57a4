package unnamed;

import java.util.List;

/** The paged-list listener's default outcomes (BaseListener): what a screen that keeps them does. */
public final class ResultCallback7Defaults {

    private ResultCallback7Defaults() {
    }

    public static void onPage(BaseListener<?> listener, int offset, int count, List<?> items) {
        listener.onSuccess();
        listener.onCancel();
    }

    public static void onEnd(BaseListener<?> listener) {
        listener.onStart();
        listener.onCancel();
    }

    public static void onError(BaseListener<?> listener, ApiError error) {
        listener.onFailure(error != null ? error.message : null);
        listener.onCancel();
    }
}
