package unnamed;

import java.util.List;

/** Stand-in for Play Billing's PurchaseHistoryResponseListener. */
public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(BillingResult result, List<?> records);
}
