// Stands in for the Kotlin runtime's Function1 (kotlin.jvm.functions.Function1).
package unnamed;

/**
 * A function of one argument.
 */
public interface UnaryFunction<P, R> {

    R invoke(P argument);
}
