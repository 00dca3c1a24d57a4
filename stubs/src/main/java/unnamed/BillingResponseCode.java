package unnamed;

/** Stand-in for Play Billing's ready-made result for a fatal error (response code 6). */
public final class BillingResponseCode {
    public static final BillingResult ERROR = new BillingResult(6, "An internal error occurred.");

    private BillingResponseCode() {
    }
}
