/*
 * Builds a new AppConfig on every get() call, pulling a Context, a String and an Integer from
 * three injected providers.
 */
package unnamed;

import android.content.Context;

public final class ContextStringIntFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<String> stringProvider;
    public final Provider<Integer> intProvider;

    public ContextStringIntFactory(Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    @Override
    public Object get() {
        // All three providers are queried afresh on each call. The Integer is unboxed with
        // intValue(), so a provider returning null throws NullPointerException here.
        return new AppConfig(
                this.contextProvider.get(),
                this.stringProvider.get(),
                this.intProvider.get().intValue()
        );
    }
}
