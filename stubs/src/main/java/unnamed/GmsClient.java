package unnamed;

/** Sibling of the Play services copies: the base client (BaseGmsClient) and its connection callbacks type. */
public interface GmsClient {
    interface ConnectionCallbacks {
    }
}
