package unnamed;

/** Sibling of the copy DispatchRunnable2: one task that a DispatchQueue processes. */
public interface DispatchTask {
    void run();
}
