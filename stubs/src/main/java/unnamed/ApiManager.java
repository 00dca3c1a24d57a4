package unnamed;

/** Sibling of the Play services copies: the API manager's connection of one client. No client connects here. */
public final class ApiManager {
    private ApiManager() {
    }

    /** A connection to an API as the call handlers see it. */
    public static class Connection<O> {
    }

    /** A connection and the client it drives. */
    public static class ClientConnection<O> extends Connection<O> {
        public final ApiSpec.Client client;

        public ClientConnection(ApiSpec.Client client) {
            this.client = client;
        }
    }
}
