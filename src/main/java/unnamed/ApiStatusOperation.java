/*
 * Issues a sign-in call on the service of a SignInServiceClient, using that client's options and a
 * StatusResultCallback bound to this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Remote call whose result is the {@link Status} it receives.
 */
public final class ApiStatusOperation extends ApiCall<Status> {

	public ApiStatusOperation(ApiClient apiClient) {
		super(apiClient);
	}

	@Override
	public final void doExecute(ServiceApi.Client anyClient) throws RemoteException {
		((SignInService) ((SignInServiceClient) anyClient)
				.getService())
				.signIn(new StatusResultCallback(this), ((SignInServiceClient) anyClient).options);
	}

	/**
	 * The received Status is passed back unchanged as the call's result.
	 */
	@Override
	public final HasStatus toResult(Status status) {
		return status;
	}
}
