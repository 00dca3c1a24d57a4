package unnamed;

/** Gives a value on demand (an injected factory of the copied transport code). */
public interface o24 {
    Object get();
}
