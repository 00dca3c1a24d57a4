package unnamed;

/**
 * Maps a resource to {@code true} when it is missing or not active.
 */
public final class ActiveResourceFilter implements Function {
    public static final ActiveResourceFilter ACTIVE_FILTER = new ActiveResourceFilter();

    @Override
    public final Object apply(Object input) {
        ActiveResource resource = (ActiveResource) input;
        // Null counts as inactive, so missing and inactive resources are treated alike.
        if (resource == null) {
            return true;
        }
        return !resource.isActive();
    }
}
