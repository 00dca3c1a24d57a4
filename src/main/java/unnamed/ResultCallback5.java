/*
 * Single-method callback that takes one value of type S.
 */
package unnamed;

public interface ResultCallback5<S> {
    void accept(S s);
}
