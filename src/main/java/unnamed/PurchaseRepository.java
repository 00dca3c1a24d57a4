package unnamed;

/** The listener's purchases and subscriptions. */
public interface PurchaseRepository {
}
