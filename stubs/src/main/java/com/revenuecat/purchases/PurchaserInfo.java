package com.revenuecat.purchases;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for RevenueCat's purchaser info, built from entitlement id to product id pairs. The
 * stand-in service builds it from {@link Purchases#paidEntitlements}, empty outside tests.
 */
public class PurchaserInfo {
    private final String appUserId;
    private final EntitlementInfos entitlements;
    private final Set<String> activeSubscriptions;

    public PurchaserInfo(String appUserId, Map<String, String> entitlementProducts) {
        this.appUserId = appUserId;
        Map<String, EntitlementInfo> active = new LinkedHashMap<>();
        Set<String> products = new LinkedHashSet<>();
        for (Map.Entry<String, String> e : entitlementProducts.entrySet()) {
            active.put(e.getKey(), new EntitlementInfo(e.getKey()));
            products.add(e.getValue());
        }
        this.entitlements = new EntitlementInfos(active);
        this.activeSubscriptions = Collections.unmodifiableSet(products);
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    /** Product ids of the subscriptions in force. */
    public Set<String> getActiveSubscriptions() {
        return activeSubscriptions;
    }

    @Override
    public String toString() {
        return "PurchaserInfo(appUserId=" + appUserId + ", active=" + entitlements.getActive().keySet() + ")";
    }
}
