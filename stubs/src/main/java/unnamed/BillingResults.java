package unnamed;

/** Stand-in for Play Billing's ready-made result for a purchase-history query it cannot answer. */
public final class BillingResults {
    public static final BillingResult NO_PURCHASE_HISTORY =
            new BillingResult(6, "Purchase history is not available.");

    private BillingResults() {
    }
}
