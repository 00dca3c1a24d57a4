/*
 * Consumes one purchase through the billing service on whatever thread runs this Callable, and
 * reports the outcome through the client's postTask. It reads the token from a StringHolder and
 * logs it. It then calls the extras-based consume method when the client's versionSupported flag
 * is set, and the plain one otherwise. The code and debug message are wrapped in a BillingResult,
 * and a success, failure or exception task is posted for the ConsumeListener. Results travel only
 * through postTask, and call() returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ConsumePurchaseTask implements Callable {
    public final BillingClientImpl billingClient;
    public final StringHolder tokenHolder;
    public final ConsumeListener listener;

    public ConsumePurchaseTask(BillingClientImpl billingClient, StringHolder tokenHolder, ConsumeListener listener) {
        this.billingClient = billingClient;
        this.tokenHolder = tokenHolder;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {

        BillingClientImpl client = this.billingClient;
        StringHolder holder = this.tokenHolder;
        ConsumeListener consumeListener = this.listener;
        Objects.requireNonNull(client);

        String token = holder.value;

        try {
            // String.valueOf turns a null token into the text "null", so logging still works when
            // no token was set.
            String tokenString = String.valueOf(token);
            BillingLog.log(
                    "BillingClient",
                    tokenString.length() != 0 ? "Consuming purchase with token: ".concat(tokenString) : new String("Consuming purchase with token: ")
            );

            int responseCode;
            String debugMessage;
            if (client.versionSupported) {
                BillingService billingService = client.service;
                String packageName = client.context.getPackageName();
                boolean versionSupported = client.versionSupported;
                String billingVersion = client.billingVersion;
                Bundle bundle = new Bundle();
                if (versionSupported) {
                    bundle.putString("playBillingLibraryVersion", billingVersion);
                }
                // The reply bundle's RESPONSE_CODE entry becomes the result code, and BillingLog
                // pulls the debug message from the same bundle.
                Bundle consumeVersioned = billingService.consumePurchaseWithExtras(9, packageName, token, bundle);
                responseCode = consumeVersioned.getInt("RESPONSE_CODE");
                debugMessage = BillingLog.getDebugMessage(consumeVersioned, "BillingClient");
            } else {
                BillingService billingService = client.service;
                String packageName = client.context.getPackageName();
                // The plain consume call returns only an int code, so there is no debug message to
                // report.
                responseCode = billingService.consumePurchase(3, packageName, token);
                debugMessage = "";
            }

            BillingResult.Builder builder = BillingResult.newBuilder();
            builder.responseCode = responseCode;
            builder.debugMessage = debugMessage;
            BillingResult result = builder.build();


            // Only response code 0 counts as success; any other code goes to PurchaseFailure
            // together with the code itself.
            if (responseCode == 0) {
                client.postTask(new PurchaseSuccess(consumeListener, result, token));
            } else {
                client.postTask(new PurchaseFailure(responseCode, consumeListener, result, token));
            }
        } catch (Exception e) {
            // Exceptions from logging, the service call or building the result are caught and
            // posted as PurchaseException, so they never escape call(). The null check on the
            // client and the read of holder.value happen before the try and are not covered.
            client.postTask(new PurchaseException(e, consumeListener, token));
        }
        return null;
    }

}
