/*
 * Pairs a Google sign-in account with its Status and exposes the status through g for HasStatus.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInResultImpl implements HasStatus
{
	public GoogleSignInAccount account;
	public Status status;

	public SignInResultImpl(GoogleSignInAccount account, Status status)
	{
		this.account = account;
		this.status = status;
	}

	@Override
	public Status g()
	{
		return this.status;
	}
}
