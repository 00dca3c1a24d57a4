package unnamed;

/** What the bookmark worker gets from the app container: the same as the other workers' {@link DataHolder}. */
public interface PendingWorkRepository extends DataHolder {
}
