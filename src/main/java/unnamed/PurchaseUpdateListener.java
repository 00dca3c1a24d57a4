/*
 * Receives the billing status and the list of purchases when purchases are updated.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingStatus billingResult, List<Purchase> purchases);
}
