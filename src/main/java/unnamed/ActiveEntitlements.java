/*
 * Holds the identifier of each active entitlement in a RevenueCat purchaser record as a list of
 * strings, and keeps that record in a public field for callers that need more than the
 * identifiers.
 */
package unnamed;

import com.zallenia.ElisionApplication;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;

import java.util.ArrayList;
import java.util.Map;

public class ActiveEntitlements extends ArrayList<String> {
    public final PurchaserInfo info;

    public ActiveEntitlements(ElisionApplication app, PurchaserInfo source) {
        this.info = source;
        for (Map.Entry<String, EntitlementInfo> item : source.getEntitlements().getActive().entrySet()) {
            String entitlementId = item.getValue().getIdentifier();
            add(entitlementId);
        }
    }
}
