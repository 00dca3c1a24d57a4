/*
 * Callback contract with one combined onResult method and separate success and failure hooks.
 */
package unnamed;

public interface ResultCallback2<T> {
	abstract void onResult(boolean success, T result, ApiError error);

	void onSuccess(T result);
	void onFailure(ApiError error);
}
