package unnamed;

/** Sibling of the copied Facebook SDK request body counter: told which request the next bytes belong to. */
public interface RequestListener {
    void setRequest(RequestKey requestKey);
}
