package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's SkuDetails (not served), under the short names the app calls:
 * {@code a()} price in micros, {@code b()} currency code, {@code d()} subscription period, field
 * {@code b} the product's JSON.
 */
public class SkuDetails {
    private final String json;
    public final JSONObject b;

    public SkuDetails(String json) {
        this.json = json;
        try {
            this.b = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Price in micro-units of the currency. */
    public long a() {
        return b.optLong("price_amount_micros");
    }

    /** ISO 4217 currency code of the price. */
    public String b() {
        return b.optString("price_currency_code");
    }

    /** ISO 8601 subscription period, e.g. P1M. */
    public String d() {
        return b.optString("subscriptionPeriod");
    }

    /** The product id (the app calls it by this name). */
    public String getProductId() {
        return b.optString("productId");
    }

    /** The same as b(), under the name the app calls. */
    public String getCurrency() {
        return b();
    }

    /** The same as d(), under the name the app calls. */
    public String getPeriod() {
        return d();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SkuDetails && json.equals(((SkuDetails) o).json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }
}
