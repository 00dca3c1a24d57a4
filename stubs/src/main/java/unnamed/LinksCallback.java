package unnamed;

/** Sibling of the copied Dynamic Links service proxy: the callback the service answers a link request on. */
public interface LinksCallback {
}
