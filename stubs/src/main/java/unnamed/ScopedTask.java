package unnamed;

import java.util.concurrent.Callable;

/** Sibling of the copied Firebase component code: makes a module's value on its component's executor. */
public class ScopedTask implements Callable<Object> {
    public final ProviderComponent component;
    public final ProviderModule module;

    public ScopedTask(ProviderComponent component, ProviderModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public Object call() {
        return module.provide();
    }
}
