package unnamed;

/** Identifies one request of a batch (Facebook SDK), e.g. to count the bytes written for it. */
public interface RequestKey {
}
