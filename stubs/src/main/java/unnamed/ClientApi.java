package unnamed;

/** Sibling of the Play services copies: an API and the type of its client (Api.Client). */
public interface ClientApi {
    interface Client {
    }
}
