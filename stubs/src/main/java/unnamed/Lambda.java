// Stands in for the Kotlin runtime's Lambda (kotlin.jvm.internal.Lambda) under the copied code's name.
package unnamed;

/**
 * Base of compiled Kotlin lambdas: knows how many arguments the lambda takes.
 */
public abstract class Lambda {

    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
