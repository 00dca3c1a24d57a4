package com.revenuecat.purchases;

import java.util.Map;

/** Stand-in for RevenueCat's set of offerings, looked up by identifier. */
public class Offerings {
    private final Map<String, Offering> all;

    public Offerings(Map<String, Offering> all) {
        this.all = all;
    }

    /** The offering with this identifier, or null. */
    public Offering get(String identifier) {
        return all.get(identifier);
    }
}
