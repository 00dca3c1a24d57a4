/*
 * Provider whose get computes nothing itself. It submits a new ScopedTask, built from the
 * component and the module, to the component's executor and returns what submit returns.
 */
package unnamed;

public final class ScopedProvider implements ValueProvider {
    public final ProviderComponent component;
    public final ProviderModule module;

    public ScopedProvider(ProviderModule module, ProviderComponent component) {
        this.module = module;
        this.component = component;
    }

    public final Object get() {
        int version = ProviderModule.VERSION;
        return this.component.executor.submit(new ScopedTask(this.component, this.module));
    }
}
