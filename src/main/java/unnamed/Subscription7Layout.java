/*
 * Subscription offer layout that fills in its trial text, price, subscribe button and optional
 * more-plans button from the selected product and config, then moves the subscribe button
 * according to the configured position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenia.R;

import java.util.List;

@SuppressLint("ViewConstructor")
public class Subscription7Layout extends ProductPlanView {

    public Subscription7Layout(Context context,
                               PremiumOfferData.Subscription subscription,
                               List<SubscriptionOffer> selectableOffers) {
        super(context, subscription, selectableOffers);
    }

    @Override
    public int getLayoutResId() {
        // The superclass uses this layout resource to inflate the view.
        return R.layout.layout_po_subscription7;
    }

    @Override
    public void bind() {
        final TextView tvTrial = findViewById(R.id.tv_po_subscription7_trial);
        final TextView tvPrice = findViewById(R.id.tv_po_subscription7_price);
        final TextView btnSubscribe = findViewById(R.id.btn_po_subscription_subscribe);
        final TextView btnMore = findViewById(R.id.btn_po_subscription_more_plans);

        int freeTrialDays = selectedProduct.getFreeTrialDays();
        // With zero or negative trial days the trial label keeps whatever visibility the layout
        // gives it.
        if (freeTrialDays > 0) {
            tvTrial.setVisibility(VISIBLE);
            String free = ResourceUtils.quantityString(R.plurals.all_day_hyphen, freeTrialDays, freeTrialDays);
            // The day count is pluralised through a resource, so 7 days fills in the plural form
            // for 7 before the literal text is added.
            tvTrial.setText(String.format("%s free trial  ", free));
        }

        tvPrice.setText(selectedProduct.getPriceWithPeriod());
        btnSubscribe.setText(config.btnSubscribeText);

        // The more-plans button is shown only when several offers can be chosen.
        if (isSelectable()) {
            btnMore.setVisibility(VISIBLE);
            btnMore.setText(config.btnMorePlansText);
        }
        // The position must be non-null, because a switch on a null String throws; values other
        // than these four leave the button where the layout put it.
        switch (config.btnSubscribePosition) {
            case "top": {
                // The button is removed and added back at index 0 with a 16dp bottom margin and no
                // top margin, which places it first.
                removeView(btnSubscribe);
                int margin16 = ResourceUtils.dp(16);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) btnSubscribe.getLayoutParams();
                params.setMargins(params.leftMargin, 0, params.rightMargin, margin16);
                addView(btnSubscribe, 0);
                break;
            }
            case "center": {
                removeView(btnSubscribe);
                int margin12 = ResourceUtils.dp(12);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) btnSubscribe.getLayoutParams();
                params.setMargins(params.leftMargin, margin12, params.rightMargin, margin12);
                // Index 1 places it after the first child, with 12dp above and below.
                addView(btnSubscribe, 1);
                break;
            }
            case "default": {
                // nothing to do
                break;
            }
            case "bottom": {
                break;
            }
        }
    }
}
