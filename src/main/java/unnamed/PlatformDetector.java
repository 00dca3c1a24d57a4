package unnamed;

/**
 * Detects whether the code runs on the Android runtime and not under Robolectric.
 */
public final class PlatformDetector {

  /**
   * Set once when the class loads.
   */
  public static final boolean ROBOLECTRIC_PRESENT;
  public static final  Class<?> MEMORY_CLASS;

  static {
    Class<?> clazz;
    try {
      clazz = Class.forName("libcore.io.Memory");
    } catch (Throwable t) {
      clazz = null;
    }
    MEMORY_CLASS = clazz;

    try {
      clazz = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable t) {
      clazz = null;
    }
    // Robolectric provides the Memory class too, so it has to be ruled out separately.
    ROBOLECTRIC_PRESENT = clazz != null;
  }

  public static boolean isAndroidRuntime() {
    // libcore.io.Memory is in the android runtime, but not the JDK. Check to make sure it's not
    // Robolectric.
    return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
  }
}
