package unnamed;

/** Reads the app's links into screen data (DeepLinkHandler); it is also the start-up callbacks. */
public interface DeepLinkResolver extends StartupCallbacksImpl {
}
