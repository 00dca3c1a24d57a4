package unnamed;

/** Sibling of the Play services task copies: a listener told that a task completed. */
public interface CompletionListener {
    void onComplete();
}
