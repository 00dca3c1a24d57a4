package unnamed;

import androidx.lifecycle.LiveData;

/**
 * The active resource of a list screen's model as a live value: CurrentValueListener
 * sets it and, when a new value becomes the active one, stores the typed text through the
 * model's repository.
 */
public class ListBinding extends MutableLiveEvent<ActiveResource> {
    public final Model model;

    public ListBinding(Model owner) {
        this.model = owner;
    }

    /** The list screen's model: the text typed, the active resource, the repository. */
    public static class Model {
        public final LiveData<String> queryText;
        public final Object repository;
        public ActiveResource activeResource;

        public Model(LiveData<String> queryText, Object repository) {
            this.queryText = queryText;
            this.repository = repository;
        }
    }
}
