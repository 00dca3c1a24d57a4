package unnamed;

import java.util.List;

/** A store offering as the offer screen uses it: its id, description and the plans it offers. */
public class SubscriptionOffering {
    public final String identifier;
    public final String serverDescription;
    public final List<SubscriptionOffer> products;

    public SubscriptionOffering(String identifier, String serverDescription, List<SubscriptionOffer> products) {
        this.identifier = identifier;
        this.serverDescription = serverDescription;
        this.products = products;
    }
}
