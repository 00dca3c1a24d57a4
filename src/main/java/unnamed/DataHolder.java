package unnamed;

/** What the pending-work workers get from the app container. */
public interface DataHolder {
}
