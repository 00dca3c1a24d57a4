package com.revenuecat.purchases;

/** Stand-in for RevenueCat's entitlement: its identifier. */
public class EntitlementInfo {
    private final String identifier;

    public EntitlementInfo(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
