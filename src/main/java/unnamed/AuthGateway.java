package unnamed;

/** Where the auth interactor's requests go (AuthGatewayImpl: the backend). */
public interface AuthGateway {
}
