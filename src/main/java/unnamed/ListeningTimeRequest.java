package unnamed;

/** One entry of the time-to-listen request body: {"id": ..., "title": ...}. */
public class ListeningTimeRequest {
    public final String id;
    public final String title;

    public ListeningTimeRequest(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
