package unnamed;

/**
 * The auth screens' view model. Email sign-in and sign-up post into authEvents; from there a
 * success reaches authResult (true when the account's email is confirmed) and an error reaches
 * navigation. Social sign-ins end in resultEvent / errorEvent (social sign-in screen) or
 * socialAuthResult / navigation (already-exist screen).
 */
public class SignInViewModel extends AuthViewModel {
    public final AuthRepository authRepository;
    public final EventLiveData<AuthEntity> authEvents = new EventLiveData<>();
    public final MutableLiveEvent<ApiError> navigation = new MutableLiveEventImpl<>();
    public final MutableLiveEvent<Boolean> authResult = new MutableLiveEventImpl<>();
    public final MutableLiveEvent<Void> socialAuthResult = new MutableLiveEventImpl<>();

    public SignInViewModel() {
        this(AuthRepositoryImpl.getInstance());
    }

    public SignInViewModel(AuthRepository authRepository) {
        super(authRepository);
        this.authRepository = authRepository;
        navigation.addSource(authEvents, outcome -> {
            if (outcome.error != null) {
                navigation.setValue(outcome.error);
            }
        });
        authResult.addSource(authEvents, outcome -> {
            if (outcome.error == null) {
                AccountEntity account = outcome.value.account;
                authResult.setValue(account != null && account.confirmed);
            }
        });
    }

    /** Email sign-in. */
    public void signIn(String email, String password) {
        ((DefaultAuthRepository) authRepository).signIn(email, password, new LiveDataCallback<>(authEvents));
    }

    /** Registers a provider's credentials with the backend (social sign-in screen). */
    public void register(Registrable provider, RegistrationResult result) {
        ((AuthRepositoryImpl) authRepository).signInWith(provider, result, new ResultCallback<AuthResult>() {
            @Override
            public void onResult(AuthResult authResult) {
                resultEvent.post(authResult);
            }

            @Override
            public void onError(ApiError error) {
                errorEvent.post(error);
            }
        });
    }

    /** Signs in with a provider's credentials (already-exist screen). */
    public void handleSocialResult(Registrable provider, SocialResult result) {
        ((AuthRepositoryImpl) authRepository).signInWith(provider, result, new ResultCallback<AuthResult>() {
            @Override
            public void onResult(AuthResult authResult) {
                socialAuthResult.post(null);
            }

            @Override
            public void onError(ApiError error) {
                navigation.post(error);
            }
        });
    }
}
