package unnamed;

/** Sibling of the Play services copies: the connection callbacks that GoogleApiClient's listener types extend. */
public interface ConnectionEvents {
}
