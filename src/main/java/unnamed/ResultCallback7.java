/*
 * A listener that adds start, success, failure-with-message and cancel notifications to
 * BaseListener.
 */
package unnamed;

public interface ResultCallback7<T> extends BaseListener<T> {

    void onFailure(String message);

    void onStart();

    void onCancel();

    void onSuccess();

}
