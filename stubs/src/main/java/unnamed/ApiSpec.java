package unnamed;

/** Sibling of the Play services copies: an API's client types (Api.Client, Api.AnyClient). */
public final class ApiSpec {
    private ApiSpec() {
    }

    public interface Client extends a82.b {
    }

    public interface AnyClient {
    }
}
