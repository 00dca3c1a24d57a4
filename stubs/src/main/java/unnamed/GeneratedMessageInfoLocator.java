package unnamed;

/**
 * Sibling of the protobuf-lite copies: the locator for generated lite messages. The app has no
 * generated message classes, so no class is supported.
 */
public final class GeneratedMessageInfoLocator implements ServiceLocator2 {
    public static final GeneratedMessageInfoLocator INSTANCE = new GeneratedMessageInfoLocator();

    private GeneratedMessageInfoLocator() {
    }

    @Override
    public boolean hasService(Class<?> serviceClass) {
        return false;
    }

    @Override
    public MessageTypeInfo getService(Class<?> serviceClass) {
        throw new IllegalArgumentException("Unsupported message type: " + serviceClass.getName());
    }
}
