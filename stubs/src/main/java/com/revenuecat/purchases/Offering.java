package com.revenuecat.purchases;

import java.util.Collections;
import java.util.List;

/** Stand-in for RevenueCat's offering: an identifier, a description and its packages. */
public class Offering {
    private final String identifier;
    private final String serverDescription;
    private final List<Package> availablePackages;

    public Offering(String identifier, String serverDescription, List<Package> availablePackages) {
        this.identifier = identifier;
        this.serverDescription = serverDescription;
        this.availablePackages = Collections.unmodifiableList(availablePackages);
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getServerDescription() {
        return serverDescription;
    }

    /**
     * Only this list is offered; the real getAnnual, getMonthly and getPackage are absent.
     */
    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
