package unnamed;

/** Holds the billing service bound by BillingServiceConnection; null while none is bound. */
public final class BillingServiceHolder {
    public static Object billingService;

    private BillingServiceHolder() {
    }
}
