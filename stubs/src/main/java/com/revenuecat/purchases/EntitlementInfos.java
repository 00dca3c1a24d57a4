package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;

/** Stand-in for RevenueCat's entitlement set; here every entitlement held is an active one. */
public class EntitlementInfos {
    private final Map<String, EntitlementInfo> active;

    public EntitlementInfos(Map<String, EntitlementInfo> active) {
        this.active = Collections.unmodifiableMap(active);
    }

    public Map<String, EntitlementInfo> getActive() {
        return active;
    }
}
