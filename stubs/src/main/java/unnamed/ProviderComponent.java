package unnamed;

import java.util.concurrent.ExecutorService;

/** Sibling of the copied Firebase component code: the component whose executor a ScopedProvider submits to. */
public class ProviderComponent {
    public final ExecutorService executor;

    public ProviderComponent(ExecutorService executor) {
        this.executor = executor;
    }
}
