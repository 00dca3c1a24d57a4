/*
 * Plan card for one subscription offer. bind fills the inflated layout from the selected product,
 * the full product list and the subscription's button settings. It shows the price per period, an
 * optional discount against the last listed product, an optional trial line and the renewal price.
 * It may then move the subscribe button to the top or centre, and it reveals a more-plans button
 * when the plan is selectable.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenia.R;

import java.util.List;

@SuppressLint("ViewConstructor")
public class SubscriptionPlanView extends ProductPlanView {
    public SubscriptionPlanView(Context context, PremiumOfferData.Subscription subpack, List<SubscriptionOffer> products) {
        super(context, subpack, products);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_po_subscription8;
    }

    @Override
    public void bind() {
        TextView priceTextView = findViewById(R.id.tv_po_subscription8_price);
        TextView priceUnitTextView = findViewById(R.id.tv_po_subscription8_price_period);
        TextView discountTextView = findViewById(R.id.tv_po_subscription8_discount);
        TextView trialTextView = findViewById(R.id.tv_po_subscription8_trial);
        TextView originalPriceTextView = findViewById(R.id.tv_po_subscription8_price_original);
        TextView subscribeButton = findViewById(R.id.btn_po_subscription_subscribe);
        TextView morePlansButton = findViewById(R.id.btn_po_subscription_more_plans);
        PlanInfo plan = getPricePerPeriod();
        priceTextView.setText(plan.price);
        // For example a period of "month" gives "/month*".
        priceUnitTextView.setText("/" + plan.period + "*");
        SubscriptionOffer selectedProduct = this.selectedProduct;
        List<SubscriptionOffer> products = this.products;
        // Compares the selected product with the last one in products; an empty list makes get(-1)
        // throw, so products must hold at least one entry.
        String discount = PriceUtils.formatDiscount(selectedProduct, products.get(products.size() - 1));
        if (!TextHelper.isEmptyText(discount)) {
            // 0 is View.VISIBLE; the discount line is shown only when a discount text exists, with
            // a leading minus, e.g. "20%" becomes "-20%".
            discountTextView.setVisibility(0);
            discountTextView.setText("-" + discount);
        }
        int trialDays = this.selectedProduct.getFreeTrialDays();
        // With 0 days or fewer the trial line is left as the layout defines it; otherwise it shows
        // the plural-formatted day count followed by " trial period".
        if (trialDays > 0) {
            trialTextView.setVisibility(0);
            trialTextView.setText(String.format("%s trial period", UiUtils.formatPlural(R.plurals.all_day_hyphen, trialDays, Integer.valueOf(trialDays))));
        }
        originalPriceTextView.setText(String.format("Will automatically extend for %s", this.selectedProduct.getPriceWithPeriod()));
        subscribeButton.setText(this.subscription.btnSubscribeText);
        // A switch on a String throws NullPointerException for null, so btnSubscribePosition must
        // be set; values other than "top" and "center" leave the button where the layout put it.
        switch (this.subscription.btnSubscribePosition) {
            case "top": {
                // Removed first because a view that still has a parent cannot be added again.
                removeView(subscribeButton);
                int margin = UiUtils.dpToPx(16);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) subscribeButton.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, margin);
                // Index 0 puts the button above all other children, with a 16dp bottom margin and
                // no top margin.
                addView(subscribeButton, 0);
                break;
            }
            case "center": {
                removeView(subscribeButton);
                int margin = UiUtils.dpToPx(8);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) subscribeButton.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, margin);
                // Index 1 places it just after the first child, with an 8dp bottom gap.
                addView(subscribeButton, 1);
                break;
            }
        }
        if (isSelectable()) {
            morePlansButton.setVisibility(View.VISIBLE);
            morePlansButton.setText(this.subscription.btnMorePlansText);
        }
    }
}
