package unnamed;

/** A request's hold on its view model's scope: get gives the scope while it is open, else null. */
public class ScopedReference<T extends RequestScope> {
    public final T scope;

    public ScopedReference(T scope) {
        this.scope = scope;
    }

    public T get() {
        return scope == null || scope.closed ? null : scope;
    }
}
