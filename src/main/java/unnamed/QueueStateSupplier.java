/*
 * Supplier that returns the queue from the QueueValue obtained via QueueLocator.locator, shared
 * through the static instance field.
 */
package unnamed;

import java.util.List;

public final class QueueStateSupplier implements Supplier {
    public static final Supplier instance = new QueueStateSupplier();

    @Override
    public final Object get() {
        List states = AppState.states;

        QueueValue configValue = (QueueValue) QueueLocator.locator.get();

        return configValue.getQueue();
    }
}
