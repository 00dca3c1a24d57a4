package unnamed;

import java.util.concurrent.Executor;

/**
 * The outcome of a series removal sent from the series screen: handled as a save's
 * ({@link SaveSeriesObserver}); the recorded removal is the one replayed when it was not delivered.
 */
public class RemoveSeriesObserver extends SaveSeriesObserver {
    public RemoveSeriesObserver(SeriesRepositoryImpl repository, HandlerConfig config, ResultCallback callback,
                                Executor delivery) {
        super(repository, config, callback, delivery);
    }
}
