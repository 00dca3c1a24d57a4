package unnamed;

/** Stand-in for Play Billing's query parameters: the product type ("inapp" or "subs"). */
public class BillingRequestParams {
    public String type;
}
