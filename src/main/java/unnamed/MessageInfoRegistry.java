package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

/**
 * Combines the generated message info factory with the descriptor based one, when that one is
 * on the classpath.
 */
public final class MessageInfoRegistry implements SchemaProvider {

  public final ServiceLocator2 factory;

  public MessageInfoRegistry() throws ClassNotFoundException, IllegalAccessException,
          NoSuchMethodException, InvocationTargetException {
    ServiceLocator2[] factories = new ServiceLocator2[2];
    // The generated factory comes first, so it wins when both support the same type.
    factories[0] = GeneratedMessageInfoLocator.INSTANCE;
    ServiceLocator2 descriptorFactory;
    // Looked up by name; falls back to EMPTY_FACTORY when the class is missing.
    try {
      descriptorFactory = (ServiceLocator2) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
              .getDeclaredMethod("getInstance").invoke(null);
    } catch (Exception e) {
      descriptorFactory = EMPTY_FACTORY;
    }
    factories[1] = descriptorFactory;
    CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
    Charset charset = EncodingConstants.CHARSET;
    factory = composite;
  }

  /**
   * A factory that supports no message type and throws if it is asked for one.
   */
  public static final ServiceLocator2 EMPTY_FACTORY = new ServiceLocator2() {

    @Override
    public boolean hasService(Class<?> clazz) {
      return false;
    }

    @Override
    public MessageTypeInfo getService(Class<?> clazz) {
      throw new IllegalStateException("This should never be called.");
    }
  };

  public static class CompositeMessageInfoFactory implements ServiceLocator2 {

    public ServiceLocator2[] factories;

    /**
     * The array is kept as given, with no copy made.
     */
    public CompositeMessageInfoFactory(ServiceLocator2... factories) {
      this.factories = factories;
    }

    @Override
    public boolean hasService(Class<?> clazz) {
      // The answer is true if any factory supports the class.
      for (ServiceLocator2 factory : factories) {
        if (factory.hasService(clazz)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public MessageTypeInfo getService(Class<?> clazz) {
      // Only the first factory that reports support is asked. Getting no answer throws
      // UnsupportedOperationException.
      for (ServiceLocator2 factory : factories) {
        if (factory.hasService(clazz)) {
          return (MessageTypeInfo) factory.getService(clazz);
        }
      }

      String name = clazz.getName();
      // An empty class name gives the message without a name at the end.
      throw new UnsupportedOperationException(name.length() != 0
              ? "No factory is available for message type: ".concat(name)
              : new String("No factory is available for message type: "));
    }
  }
}
