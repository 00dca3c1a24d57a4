/*
 * Fills the third subscription offer layout from the selected product and the offer settings. It
 * shows a trial line only when the product has free trial days. It writes the per-period price and
 * the renewal notice, and sets the subscribe button text. It may move that button to the top, and
 * it shows the more-plans button when isSelectable allows.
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
public class SubscriptionOfferView3 extends ProductPlanView
{
	public SubscriptionOfferView3(Context context,
								  PremiumOfferData.Subscription listener,
								  List<SubscriptionOffer> selectedProduct)
	{
		super(context, listener, selectedProduct);
	}

	@Override
	public void bind()
	{
		int index;
		TextView trialView = findViewById(R.id.tv_po_subscription3_trial);
		TextView priceRecalculated = findViewById(R.id.tv_po_subscription3_price_recalculated);
		TextView priceOriginal = findViewById(R.id.tv_po_subscription3_price_original);
		TextView subscribe = findViewById(R.id.btn_po_subscription_subscribe);
		TextView more = findViewById(R.id.btn_po_subscription_more_plans);

		int trialPeriod = this.selectedProduct.getFreeTrialDays();
		// With 0 or negative trial days, the trial view keeps its layout visibility. With 7 days,
		// the text is the plural string for 7 followed by " free trial".
		if (trialPeriod > 0) {
			trialView.setVisibility(View.VISIBLE);
			trialView.setText(String.format(
					"%s free trial", ResourceUtils.quantityString(R.plurals.all_day_hyphen, trialPeriod, trialPeriod)));
			TrialTextHelper trialTextHelper = new TrialTextHelper(trialView);
			GlobalLayoutListener layoutListener =
					new GlobalLayoutListener(trialView, false, trialTextHelper);
			// Any layout-time adjustment of the trial text is handed to TrialTextHelper through a
			// global layout listener on the view.
			trialView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		}

		PlanInfo planInfo = this.getPricePerPeriod();
		String periodSuffix = StringHelper.newBuilder("/").append(planInfo.period).toString();
		priceRecalculated.setText(String.format("%s%s", planInfo.price, periodSuffix));
		priceOriginal.setText(String.format("*will automatically extend for %s", this.selectedProduct.getPriceWithPeriod()));

		subscribe.setText(this.listener.btnSubscribeText);
		String buttonPosition = this.listener.btnSubscribePosition;

		// A null position throws NullPointerException here, and any unrecognised string maps to
		// -1.
		switch (buttonPosition) {
			case "top":
				index = 0;
				break;
			case "center":
				index = 2;
				break;
			case "bottom":
				index = 3;
				break;
			case "default":
				index = 1;
				break;
			default:
				index = -1;
		}

		// Only "top" changes anything: the button is removed and re-added as the first child, with
		// no top margin and a 16 dp bottom margin. "center", "bottom" and "default" leave it where
		// the layout puts it.
		switch (index) {
			case 0:
				removeView(subscribe);
				int marginBottom = ResourceUtils.dpToPx(16);
				ViewGroup.MarginLayoutParams layoutParams =
						(ViewGroup.MarginLayoutParams)subscribe.getLayoutParams();
				layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, marginBottom);
				addView(subscribe, 0);
				break;
		}

		// When the view is not selectable, the more-plans button keeps its layout visibility.
		if (this.isSelectable()) {
			more.setVisibility(View.VISIBLE);
			more.setText(this.listener.btnMorePlansText);
		}
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.layout_po_subscription3;
	}
}
