package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A plan card of the offer: its layout (a merge of the card's views) inflated into it, the
 * offer's subscription settings and the plans to choose from. Subclasses bind the card once they
 * have picked the plan it shows.
 */
public abstract class PlanCardView extends SubscriptionView {
    /** The offer's subscription settings, under the three names the cards read them by. */
    public final PremiumOfferData.Subscription subscription;
    public final PremiumOfferData.Subscription listener;
    public final PremiumOfferData.Subscription config;
    public final List<SubscriptionOffer> products;

    public PlanCardView(Context context, PremiumOfferData.Subscription subscription, List<SubscriptionOffer> products) {
        super(context);
        this.subscription = subscription;
        this.listener = subscription;
        this.config = subscription;
        this.products = products;
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
    }

    public abstract int getLayoutResId();

    public abstract void bind();

    public abstract boolean isSelectable();

    public abstract SubscriptionOffer getSelectedProduct();

    public abstract PlanInfo getPricePerPeriod();

    public PlanInfo getPlanInfo() {
        return getPricePerPeriod();
    }

    @Override
    public boolean hasMorePlans() {
        return isSelectable();
    }
}
