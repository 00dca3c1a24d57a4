package unnamed;

/** A component instance that a factory hands out, one per request. */
public class ProvidedInstance {
}
