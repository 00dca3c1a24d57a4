package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RevenueCat Purchases client (the service can't be reached here). It answers
 * unpaid: no entitlement is active and every purchase ends in its error path. Offerings list the
 * plans of the app's configured offering, with prices, so the offer screen can show them.
 * Results arrive on the main thread, as from the real client.
 */
public class Purchases {
    /**
     * Entitlement id to product id of what the purchaser holds. Empty: nothing is paid. Only
     * code among the tests sets it; nothing in the app does.
     */
    public static Map<String, String> paidEntitlements = Collections.emptyMap();

    private static Purchases sharedInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String appUserId;
    private UpdatedPurchaserInfoListener updatedListener;

    private Purchases(String appUserId) {
        this.appUserId = appUserId;
    }

    public static Purchases configure(Context context, String apiKey) {
        return configure(context, apiKey, null);
    }

    public static Purchases configure(Context context, String apiKey, String appUserId) {
        sharedInstance = new Purchases(appUserId);
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("Purchases.configure has not been called");
        }
        return sharedInstance;
    }

    /** The device identifiers go to no one here. */
    public void collectDeviceIdentifiers() {
    }

    /** The attribution id goes to no one here. */
    public void setFBAnonymousID(String anonymousId) {
    }

    /** Keeps the listener and tells it the purchaser's current info. */
    public void setUpdatedPurchaserInfoListener(UpdatedPurchaserInfoListener listener) {
        updatedListener = listener;
        if (listener != null) {
            final PurchaserInfo info = currentInfo();
            mainHandler.post(() -> listener.onReceived(info));
        }
    }

    /** Forgets the signed-in app user; the purchaser becomes anonymous. */
    public void reset() {
        appUserId = null;
    }

    public void getPurchaserInfo(ReceivePurchaserInfoListener listener) {
        final PurchaserInfo info = currentInfo();
        mainHandler.post(() -> listener.onReceived(info));
    }

    /** Nothing was bought through this client, so a restore finds what is held now. */
    public void restorePurchases(ReceivePurchaserInfoListener listener) {
        getPurchaserInfo(listener);
    }

    public void getOfferings(ReceiveOfferingsListener listener) {
        final Offerings offerings = catalogue();
        mainHandler.post(() -> listener.onReceived(offerings));
    }

    /**
     * No store is reached: the purchase fails and the listener's error path runs. Only when a test
     * has made the purchaser paid for this package's product does it complete, and the updated
     * purchaser info listener is told, as after a real purchase.
     */
    public void purchasePackage(Activity activity, Package packageToPurchase, MakePurchaseListener listener) {
        final String productId = packageToPurchase.getProduct().getProductId();
        if (paidEntitlements.containsValue(productId)) {
            final Purchase purchase = new Purchase("{\"orderId\":\"GPA.test-" + productId + "\",\"productId\":\""
                    + productId + "\"}");
            final PurchaserInfo info = currentInfo();
            mainHandler.post(() -> {
                listener.onCompleted(purchase, info);
                if (updatedListener != null) {
                    updatedListener.onReceived(info);
                }
            });
            return;
        }
        final PurchasesError error = new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError,
                "Purchases are not available in this build");
        mainHandler.post(() -> listener.onError(error, false));
    }

    private PurchaserInfo currentInfo() {
        return new PurchaserInfo(appUserId, paidEntitlements);
    }

    /** The offering the app's offer screen asks for: yearly, monthly and weekly plans. */
    private static Offerings catalogue() {
        String id = "curated_podcasts_y_m_w";
        List<Package> packages = new ArrayList<>();
        packages.add(new Package("$rc_annual", sku("premium_yearly", "P1Y", 29990000L, "P1W")));
        packages.add(new Package("$rc_monthly", sku("premium_monthly", "P1M", 4990000L, "P3D")));
        packages.add(new Package("$rc_weekly", sku("premium_weekly", "P1W", 1990000L, "")));
        Map<String, Offering> all = new HashMap<>();
        all.put(id, new Offering(id, "Curated podcast series premium access", packages));
        return new Offerings(all);
    }

    private static SkuDetails sku(String productId, String period, long micros, String trial) {
        String price = String.format(java.util.Locale.US, "$%.2f", micros / 1e6);
        return new SkuDetails("{\"productId\":\"" + productId + "\",\"type\":\"subs\",\"price\":\"" + price
                + "\",\"price_amount_micros\":" + micros + ",\"price_currency_code\":\"USD\""
                + ",\"subscriptionPeriod\":\"" + period + "\",\"freeTrialPeriod\":\"" + trial + "\"}");
    }
}
