package unnamed;

import com.revenuecat.purchases.PurchasesError;

/** Told that the premium offer's offerings could not be had. */
public interface OfferListener {
    void onOfferError(PurchasesError error);
}
