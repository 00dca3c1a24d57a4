package unnamed;

/** A loading animation a screen shows while it waits; hide() stops and removes it. */
public interface LoadingIndicator {
    void hide();
}
