package unnamed;

/**
 * What a {@link CallbackHandler} maps its input to. Its callers read no member of it.
 */
public class Payload {
}
