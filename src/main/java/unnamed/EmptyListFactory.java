package unnamed;

import java.util.ArrayList;

public class EmptyListFactory implements ObjectCreator {

    /**
     * The registry argument is not used.
     */
    public EmptyListFactory(CreatorRegistry creatorCollector) {
    }

    @Override
    public Object construct() {
        // A new mutable list on every call, so callers never share one.
        return new ArrayList<>();
    }
}
