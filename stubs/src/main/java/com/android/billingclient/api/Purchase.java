package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's Purchase (not served): the purchase JSON under field {@code c},
 * read by the app for its orderId. The billing stand-ins complete a purchase only for a purchaser a test made paid.
 */
public class Purchase {
    public final JSONObject c;

    public Purchase(String json) {
        try {
            this.c = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
