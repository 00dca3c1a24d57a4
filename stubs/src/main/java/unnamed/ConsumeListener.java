package unnamed;

/** Stand-in for Play Billing's ConsumeResponseListener: told the result of consuming a token. */
public interface ConsumeListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
