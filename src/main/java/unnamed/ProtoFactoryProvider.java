/*
 * Builds a composite info factory from the generated-message factory and a second factory that is
 * loaded by reflection when its class is available; otherwise an empty fallback fills the second
 * slot. The composite is built once for each provider, in the constructor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class ProtoFactoryProvider implements SchemaProvider {

  public static final InfoFactory FALLBACK_FACTORY = new EmptyInfoFactory();

  public final InfoFactory messageInfoFactory;

  private static InfoFactory createMessageInfoFactory() {
    InfoFactory[] factories = new InfoFactory[2];
    factories[0] = GeneratedInfoFactory.INSTANCE;
    factories[1] = loadSchemaFactory();
    return new CompositeInfoFactory(factories);
  }

  private static InfoFactory loadSchemaFactory() {
    // Looked up reflectively; falls back when the class is not available
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      Method m = clazz.getDeclaredMethod("getInstance");
      // The null receiver works because getInstance is looked up as a static method. Any failure
      // here, including a ClassCastException, returns the fallback.
      return (InfoFactory) m.invoke(null);
    } catch (Exception e) {
      return FALLBACK_FACTORY;
    }
  }

  public ProtoFactoryProvider() throws ClassNotFoundException, IllegalAccessException,
          NoSuchMethodException, InvocationTargetException {
    this.messageInfoFactory = createMessageInfoFactory();
    Charset charset = EncodingConstants.CHARSET;
  }

}
