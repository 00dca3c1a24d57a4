package unnamed;

/** Sibling of the copied measurement service: the service side, whose worker takes the events sent to it. */
public class EventService {
    public final Worker worker = new Worker();

    /** Takes events; there is no measurement backend here, so it keeps the last one. */
    public static class Worker {
        public AppEventRequest lastRequest;
        public String lastTag;

        public void ensureReady() {
        }

        public void handleRequest(AppEventRequest request, String tag) {
            this.lastRequest = request;
            this.lastTag = tag;
        }
    }
}
