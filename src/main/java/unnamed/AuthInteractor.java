package unnamed;

/** The auth screens' requests that store nothing (password restore): its errors go to errorEvent. */
public class AuthInteractor {
    public final AuthGateway gateway;
    public final MutableLiveEvent<ApiError> errorEvent;

    public AuthInteractor(AuthGateway gateway, MutableLiveEvent<ApiError> errorEvent) {
        this.gateway = gateway;
        this.errorEvent = errorEvent;
    }
}
