/*
 * Lists the available subscription plans as clickable rows. The constructor sorts the plans and,
 * when there are at least two, marks the last one as the reference plan, with a discount label
 * computed against the first. Each bound row shows a normalized billing period, the price, an
 * optional trial and, for the reference plan only, the discount badge. A row click starts the
 * purchase and logs the click through the activity held by the click listener.
 */
package com.zallenia.premium_offer;

import android.view.View;

import androidx.annotation.Nullable;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.Collections;
import java.util.List;

import unnamed.Period;
import unnamed.PluralsFormatter;
import unnamed.PremiumOfferPlanClickListener;
import unnamed.PriceUtils;
import unnamed.SubscriptionOffer;
import unnamed.ValidationUtils;

public class PremiumOfferMorePlansProductsListAdapter extends BaseRecyclerAdapter<SubscriptionOffer> implements View.OnClickListener {

    /**
     * An empty marker type. onClick casts it to PremiumOfferPlanClickListener to reach the
     * activity, so the listener passed in must be that class.
     */
    public interface PlanClickListener {}

    public String discountLabel;
    public final PlanClickListener clickListener;
    @Nullable
    public SubscriptionOffer referenceProduct;

    public PremiumOfferMorePlansProductsListAdapter(List<SubscriptionOffer> list, PlanClickListener clickListener) {
        super(R.layout.item_po_more_plans_product);
        this.clickListener = clickListener;
        // Sorts the caller's list in place using SubscriptionOffer's natural order.
        Collections.sort(list);
        setNewInstance(list);
        // With zero or one plan, there is no reference plan and no discount label, so no row gets
        // a badge.
        if (getData().size() > 1) {
            referenceProduct = getData().get(getData().size() - 1);
            discountLabel = PriceUtils.discountPercent(referenceProduct, getData().get(0));
        }
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, SubscriptionOffer item) {
        if (item != null) {
            holder.itemView.setTag(item);
        }

        holder.itemView.setOnClickListener(this);
        Period period = Period.parse(item.skuDetails.getPeriod());
        // For example, a period of 18 months gives 1 whole year and 6 remaining months, so it is
        // rebuilt as 1 year 6 months. A period of 1 year gives 1 year and 0 months, which already
        // matches, so nothing changes.
        long totalMonths = period.toTotalMonths();
        long wholeYears = totalMonths / 12L;
        int remainingMonths = (int) (totalMonths % 12L);
        // Carry whole years out of the month count
        if (wholeYears != period.years || remainingMonths != period.months) {
            int yearsValue = (int) wholeYears;
            long yearsCheck = yearsValue;
            try {
                // If the year count does not fit in an int, the exception is swallowed and the
                // original period is kept.
                if (yearsCheck != wholeYears) {
                    throw new ArithmeticException("integer overflow");
                }
                int days = period.days;
                if ((yearsValue | remainingMonths | days) == 0) {
                    period = Period.ZERO;
                } else {
                    period = new Period(yearsValue, remainingMonths, days);
                }
            } catch (Exception ignored) {}
        }
        int yearCount = period.years;
        String label;
        // Only the largest unit is shown. For example, 1 year 6 months reads as yearly with a
        // count of 1, 14 days reads as weekly with 2, and 3 days reads as daily with 3.
        if (yearCount > 0) {
            label = PluralsFormatter.quantityString(R.plurals.all_yearly, yearCount, yearCount);
        } else if (period.toTotalMonths() > 0L) {
            label = PluralsFormatter.quantityString(R.plurals.all_monthly, (int) period.toTotalMonths(), period.toTotalMonths());
        } else {
            int days = period.days;
            if (days % 7 == 0) {
                int weeks = days / 7;
                label = PluralsFormatter.quantityString(R.plurals.all_weekly, weeks, weeks);
            } else {
                label = PluralsFormatter.quantityString(R.plurals.all_daily, (int) period.getTotalDays(), period.getTotalDays());
            }
        }
        holder.setTextContent(R.id.tv_item_po_more_plans_product_period, label)
                .setTextContent(R.id.tv_item_po_more_plans_product_price, PriceUtils.formatPrice(item.skuDetails.getCurrency(), item.getPrice()));
        int trialDays = item.getFreeTrialDays();
        if (trialDays > 0) {
            holder.setViewVisibility(R.id.tv_item_po_more_plans_product_trial, View.VISIBLE);
            holder.setTextContent(R.id.tv_item_po_more_plans_product_trial, PluralsFormatter.quantityString(R.plurals.all_day_hyphen, trialDays, trialDays) + " trial");
        } else {
            // INVISIBLE keeps the trial line's space, so rows with and without a trial line up.
            holder.setViewVisibility(R.id.tv_item_po_more_plans_product_trial, View.INVISIBLE);
        }
        // Rows are recycled, so the activated state and the badge are reset on every other row.
        // Without the reset, a reused holder would keep a stale badge.
        if (!ValidationUtils.isEmpty(discountLabel) && ValidationUtils.areEqual(item, referenceProduct)) {
            holder.itemView.setActivated(true);
            holder.setViewVisibility(R.id.tv_item_po_more_plans_product_discount, View.VISIBLE);
            holder.setTextContent(R.id.tv_item_po_more_plans_product_discount, discountLabel + " OFF");
            return;
        }
        holder.itemView.setActivated(false);
        holder.setViewVisibility(R.id.tv_item_po_more_plans_product_discount, View.GONE);
    }

    @Override
    public void onClick(View view) {
        PlanClickListener listener = clickListener;
        // The plan comes from the row tag set in convert.
        SubscriptionOffer product = (SubscriptionOffer) view.getTag();
        PremiumOfferActivity activity = ((PremiumOfferPlanClickListener) listener).activity;
        activity.startPurchase(product);
        activity.trackClick("premium_offer_more_plans", "click_subscribe");
    }
}
