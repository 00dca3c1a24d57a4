/*
 * Plan view that inflates its own layout and fills it from the selected product and the
 * subscription config. It sets a trial-and-price line, a recalculated per-period price and the
 * subscribe and more-plans buttons. bind() may also move the subscribe button to child index 0 or
 * 1, depending on the configured position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenia.R;

import java.util.List;

@SuppressLint("ViewConstructor")
public class SubscriptionOfferLayout extends ProductPlanView {

	public SubscriptionOfferLayout(Context context, PremiumOfferData.Subscription subscription,
	                        List<SubscriptionOffer> offers) {
		super(context, subscription, offers);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.layout_po_subscription2;
	}

	@Override
	public void bind() {
		TextView tvTrialAndActualPrice = (TextView) findViewById(R.id.tv_po_subscription2_trial_and_price);
		TextView tvPriceRecalculated = (TextView) findViewById(R.id.tv_po_subscription2_price_recalculated);
		TextView btnSubscribe = (TextView) findViewById(R.id.btn_po_subscription_subscribe);
		TextView btnMorePlans = (TextView) findViewById(R.id.btn_po_subscription_more_plans);

		// Update texts.
		StringBuilder trialAndActualPriceSb = new StringBuilder();
		// With a 7-day trial, the line is the plural text for 7, then " free trial period than ",
		// then the price with period; with no trial, it is just the price.
		int freeTrialDays = selectedProduct.getFreeTrialDays();
		if (freeTrialDays > 0) {
			String trialDescription = ResourceUtils.getQuantityString(R.plurals.all_day_hyphen, freeTrialDays, freeTrialDays);
			trialAndActualPriceSb.append(trialDescription)
					.append(" free trial period than ");
		}
		trialAndActualPriceSb.append(selectedProduct.getPriceWithPeriod());
		tvTrialAndActualPrice.setText(trialAndActualPriceSb.toString());

		PlanInfo planInfo = getPlanInfo();
		String period = ("/" + planInfo.period);
		// For example, price "$1.99" and period "week" give "Only $1.99/week".
		tvPriceRecalculated.setText(String.format("Only %s%s", planInfo.price, period));

		btnSubscribe.setText(subscription.btnSubscribeText);
		// Update subscribe-button position: 0 top, 1 center, 2 default, 3 bottom, -1 unknown.
		final int position;
		// A null position string throws NullPointerException in this string switch.
		switch (subscription.btnSubscribePosition) {
			case "top":
				position = 0;
				break;
			case "center":
				position = 1;
				break;
			case "bottom":
				position = 3;
				break;
			case "default":
				position = 2;
				break;
			default:
				position = -1;
				break;
		}
		// "default", "bottom" and unrecognised values leave the button where the layout placed it.
		switch (position) {
			case 0:
				// The button is removed before it is re-added at index 0, with no top margin and a
				// 16dp bottom margin. Its side margins are kept.
				removeView(btnSubscribe);
				final int paddingBottom = ResourceUtils.dpToPx(16);
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) btnSubscribe.getLayoutParams();
				layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, paddingBottom);
				addView(btnSubscribe, 0);
				break;
			case 1:
				// Here the button is re-added at index 1 with 12dp top and bottom margins and
				// unchanged side margins.
				removeView(btnSubscribe);
				final int paddingTopBottom = ResourceUtils.dpToPx(12);
				ViewGroup.MarginLayoutParams layoutParamsCenter = (ViewGroup.MarginLayoutParams) btnSubscribe.getLayoutParams();
				layoutParamsCenter.setMargins(layoutParamsCenter.leftMargin, paddingTopBottom, layoutParamsCenter.rightMargin, paddingTopBottom);
				addView(btnSubscribe, 1);
				break;
			default:
				break;
		}
		// When the view isn't selectable, the more-plans button keeps its layout-defined state and
		// text.
		if (isSelectable()) {
			btnMorePlans.setVisibility(VISIBLE);
			btnMorePlans.setText(subscription.btnMorePlansText);
		}
	}
}
