package unnamed;

/** Stand-in for the billing result handed to purchase-update listeners. */
public class BillingStatus {
}
