package unnamed;

/** Sibling of the Play services copies: an API description (Api) with its options type. */
public class Api<O extends Api.ApiOptions> {
    public final String name;

    public Api(String name) {
        this.name = name;
    }

    /** Options an API is created with. */
    public interface ApiOptions {
    }
}
