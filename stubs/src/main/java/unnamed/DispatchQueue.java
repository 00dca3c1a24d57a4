package unnamed;

/** Sibling of the copy DispatchRunnable2: a queue whose worker hands each task to process. */
public class DispatchQueue {
    /** The worker of one queue. */
    public static class Worker {
        public final DispatchQueue queue;

        public Worker(DispatchQueue queue) {
            this.queue = queue;
        }
    }

    public void process(DispatchTask task) {
        task.run();
    }
}
