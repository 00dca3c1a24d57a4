package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the social sign-in and password screens: errorEvent carries the backend's
 * errors, resultEvent a finished social sign-in; interactor sends the requests that store nothing.
 */
public class AuthViewModel extends ViewModel {
    public final MutableLiveEvent<ApiError> errorEvent = new MutableLiveEventImpl<>();
    public final MutableLiveEvent<AuthResult> resultEvent = new MutableLiveEventImpl<>();
    public final AuthInteractor interactor;

    public AuthViewModel(AuthRepository authRepository) {
        DefaultAuthRepository repository = (DefaultAuthRepository) authRepository;
        interactor = new AuthInteractor(
                new AuthGatewayImpl(((RemoteAuthDataSource) repository.dataSource).api), errorEvent);
    }
}
