package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Holds the monitoring sample rates (key to rate) that MonitoringConfigFetcher stores. */
public final class SampleRateRegistry {
    public static final ConcurrentHashMap<String, Integer> sampleRates = new ConcurrentHashMap<>();

    private SampleRateRegistry() {
    }
}
