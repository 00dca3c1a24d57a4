package unnamed;

import java.util.List;

/**
 * A paged list's listener: the screens' load-more footer and refresh spinner follow it. A page came
 * (onPage: onSuccess, then onCancel), the last page came (onEnd: onStart, i.e. load-more ends, then
 * onCancel) or a page failed (onError: onFailure with the message, then onCancel). The screens name
 * these three events in several ways; each name defaults to the same outcome, and the paginators
 * call onPage, onEnd and onError.
 */
public interface BaseListener<T> {

    /** No more pages: the load-more footer ends. */
    void onStart();

    /** A page failed. */
    void onFailure(String message);

    /** A load finished: the refresh spinner stops. */
    void onCancel();

    /** A page came and more may follow. */
    void onSuccess();

    default void onPage(int offset, int count, List<T> items) {
        ResultCallback7Defaults.onPage(this, offset, count, items);
    }

    default void onEnd() {
        ResultCallback7Defaults.onEnd(this);
    }

    default void onError(ApiError error) {
        ResultCallback7Defaults.onError(this, error);
    }

    default void onRangeUpdate(int offset, int count, List<T> items) {
        ResultCallback7Defaults.onPage(this, offset, count, items);
    }

    default void onIdle() {
        ResultCallback7Defaults.onEnd(this);
    }

    default void onResult(LoadResult result) {
        ResultCallback7Defaults.onError(this, result);
    }

    default void onBatch(int offset, int count, List<T> items) {
        ResultCallback7Defaults.onPage(this, offset, count, items);
    }

    default void onReset() {
        ResultCallback7Defaults.onEnd(this);
    }

    default void onUpdate(NavigationTarget target) {
        onCancel();
    }

    default void onItemsLoaded(int offset, int count, List<T> items) {
        ResultCallback7Defaults.onPage(this, offset, count, items);
    }

    default void onCleared() {
        ResultCallback7Defaults.onEnd(this);
    }

    default void onApiError(ApiError error) {
        ResultCallback7Defaults.onError(this, error);
    }
}
