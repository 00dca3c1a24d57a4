package com.revenuecat.purchases;

/** Stand-in for RevenueCat's error codes: the ones the app and the stand-in use. */
public enum PurchasesErrorCode {
    UnknownError("Unknown error."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase.");

    private final String description;

    PurchasesErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
