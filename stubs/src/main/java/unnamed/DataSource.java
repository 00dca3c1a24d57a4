package unnamed;

/** Sibling of the copied Firebase component registry: the component container it is attached to. */
public interface DataSource {
}
