/*
 * Plan card that treats the first offer in its list as selected and the rest as further plans.
 * getPricePerPeriod divides the selected offer's price down to a per-day, per-week or per-month
 * figure, depending on the listener's time unit. It falls back to the full price with the offer's
 * own period name when the unit is NONE or unrecognized, or when the period is no longer than that
 * unit. The button listeners attach to the subscribe and more-plans views found by id.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zallenia.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductPlanView extends PlanCardView {
    public final SubscriptionOffer selectedProduct;

    public ProductPlanView(Context context, PremiumOfferData.Subscription subscription, List<SubscriptionOffer> list) {
        super(context, subscription, list);
        // list.get(0) throws on an empty list. bind runs only after selectedProduct is set.
        this.selectedProduct = list.get(0);
        bind();
    }

    @Override
    public final boolean isSelectable() {
        // The card is selectable only when at least one plan exists besides the selected one.
        return products.size() > 1;
    }

    public PlanInfo getPricePerPeriod() {
        SubscriptionOffer product = selectedProduct;
        Period period = Period.parse(product.getSkuId());
        // The price is in micros and is scaled to whole currency units by the division by 1E06
        // when the result is built.
        double priceMicros = product.getPriceMicros();
        String timeUnit = listener.priceTimeUnit;
        long totalDays = period.getTotalDays();
        String periodName = "month";
        int unitIndex;
        switch (timeUnit) {
            case "day":
                unitIndex = 0;
                break;
            case "NONE":
                unitIndex = 4;
                break;
            case "week":
                unitIndex = 1;
                break;
            case "month":
                unitIndex = 2;
                break;
            default:
                unitIndex = -1;
                break;
        }
        // A period no longer than the requested unit is shown at its full price
        if (totalDays <= (unitIndex != 0 ? unitIndex != 1 ? unitIndex != 2 ? 0 : 28 : 7 : 1)) {
            timeUnit = "NONE";
        }
        // The unit is matched a second time because timeUnit may just have been changed to NONE.
        int periodIndex;
        switch (timeUnit) {
            case "day":
                periodIndex = 0;
                break;
            case "NONE":
                periodIndex = 4;
                break;
            case "week":
                periodIndex = 1;
                break;
            case "month":
                periodIndex = 2;
                break;
            default:
                periodIndex = -1;
                break;
        }
        if (periodIndex != 0) {
            if (periodIndex != 1) {
                if (periodIndex != 2) {
                    periodName = product.getPeriodName().toLowerCase();
                } else {
                    // The monthly figure divides by the period's months. If getMonths() is 3 and
                    // the price is 30,000,000 micros, PriceFormatter receives 10.0.
                    priceMicros /= (double) period.getMonths();
                }
            } else {
                // Weeks are counted as four per month plus the whole weeks in the day part. For
                // example, 1 month and 14 days gives 4 + 2 = 6.
                priceMicros /= (double) (period.getMonths() * 4L + period.days / 7);
                periodName = "week";
            }
        } else {
            // The daily figure divides by the period's total days.
            priceMicros /= (double) period.getTotalDays();
            periodName = "day";
        }
        return new PlanInfo(PriceFormatter.format(product.skuDetails.b(), priceMicros / 1E06), periodName);
    }

    @Override
    public final List<SubscriptionOffer> getMorePlansProducts() {
        // The copy keeps products intact. remove drops only the first element equal to the
        // selected offer.
        ArrayList arrayList = new ArrayList(products);
        arrayList.remove(selectedProduct);
        return arrayList;
    }

    @Override
    public final SubscriptionOffer getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public void setMorePlansOnClickListener(View.OnClickListener onClickListener) {
        findViewById(R.id.btn_po_subscription_more_plans).setOnClickListener(onClickListener);
    }

    @Override
    public void setSubscribeOnClickListener(View.OnClickListener onClickListener) {
        findViewById(R.id.btn_po_subscription_subscribe).setOnClickListener(onClickListener);
    }
}
