/*
 * Adds no members; it fixes Mapper's output type to Payload for any T.
 */
package unnamed;

public interface CallbackHandler<T> extends Mapper<T, Payload> {

}
