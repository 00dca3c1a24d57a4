package unnamed;

/** Sibling of the copied Firebase measurement runtime: its thread checks (the alarm manager's and a content controller's). */
public interface TaskScheduler {
    void verifyState();

    void verifyThread();
}
