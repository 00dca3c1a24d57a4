/*
 * Handles the result of an offerings request for one offering id and builds the premium-offer
 * subscription UI from it. onReceived turns the matching offering's non-null packages into
 * SubscriptionOffer items, then picks a subscription view by the configured view type and installs
 * it in the activity's container. When that view has extra plans, it adds a scrim and a
 * bottom-sheet wrapper next to the content layout, or reuses ones already present. It then hides
 * the loading and error views, and on the first successful load only it records an analytics event
 * and reveals the content. Errors, a missing offering or an offering with no usable packages go to
 * the listener's onOfferError.
 */
package unnamed;

import android.transition.TransitionManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.core_ui.utils.BaseBottomSheetBehavior;
import com.zallenia.premium_offer.PremiumOfferActivity;
import com.zallenia.premium_offer.PremiumOfferActivity$OfferCallback;
import com.zallenia.premium_offer.PremiumOfferMorePlansProductsListAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;

import java.util.ArrayList;
import java.util.List;

public final class OfferingsReceiver implements ReceiveOfferingsListener {
    public final OfferListener listener;
    public final String offeringId;

    /**
     * The offering id is kept so that onReceived can pick that single offering out of everything
     * the request returns.
     */
    public OfferingsReceiver(final String offeringId, final OfferListener listener) {
        this.offeringId = offeringId;
        this.listener = listener;
    }

    @Override
    public void onError(PurchasesError error) {
        // Library errors are passed to the listener unchanged, so the listener handles both these
        // and the missing-offering case built in onReceived.
        listener.onOfferError(error);
    }

    @Override
    public void onReceived(Offerings offerings) {
        // get returns null when no offering has this id, which leads to the UnknownError path at
        // the end.
        Offering offering = offerings.get(this.offeringId);
        SubscriptionOffering offer;
        if (offering == null) {
            offer = null;
        } else {
            List<com.revenuecat.purchases.Package> productList = offering.getAvailablePackages();
            List<SubscriptionOffer> productSubscriptionOfferList;
            // A null or empty package list yields a null product list, so no SubscriptionOffering
            // is built and the error branch runs.
            if (!AppUtils.isEmptyCollection(productList)) {
                productSubscriptionOfferList = new ArrayList<>();
                for (com.revenuecat.purchases.Package product : productList) {
                    // Null packages become null entries here and are stripped by removeNulls
                    // below, so a list like [p1, null, p2] ends up as two offers.
                    SubscriptionOffer subscriptionOffer = product != null ? new SubscriptionOffer(product) : null;
                    productSubscriptionOfferList.add(subscriptionOffer);
                }
                productSubscriptionOfferList = AppUtils.removeNulls(productSubscriptionOfferList);
            } else {
                productSubscriptionOfferList = null;
            }
            // If every package was null, the filtered list is empty and offer stays null, the same
            // result as a missing offering.
            offer = AppUtils.isEmptyCollection(productSubscriptionOfferList) ? null :
                    new SubscriptionOffering(
                            offering.getIdentifier(),
                            offering.getServerDescription(),
                            productSubscriptionOfferList
                    );
        }
        if (offer != null) {
            // The success path assumes the listener is a PremiumOfferActivity$OfferCallback; any
            // other listener type throws ClassCastException at this cast.
            PremiumOfferActivity$OfferCallback callback = (PremiumOfferActivity$OfferCallback) listener;
            List<SubscriptionOffer> products = offer.products;
            if (!AppUtils.isEmptyCollection(products)) {
                PremiumOfferActivity activity = callback.activity;
                PremiumOfferData.Subscription subscriptionConfig = activity.config.subscription;
                SubscriptionView subscriptionView;
                // The configured view type picks the subscription layout
                switch (subscriptionConfig.viewType) {
                    // Types 2 to 8 each have their own view class; any other value, including 1 or
                    // 0, falls through to DefaultSubscriptionView.
                    case 2:
                        subscriptionView = new SubscriptionViewType2(activity, subscriptionConfig, products);
                        break;
                    case 3:
                        subscriptionView = new SubscriptionViewType3(activity, subscriptionConfig, products);
                        break;
                    case 4:
                        subscriptionView = new SubscriptionViewType4(activity, subscriptionConfig, products);
                        break;
                    case 5:
                        subscriptionView = new SubscriptionViewType5(activity, subscriptionConfig, products);
                        break;
                    case 6:
                        subscriptionView = new SubscriptionViewType6(activity, subscriptionConfig, products);
                        break;
                    case 7:
                        subscriptionView = new SubscriptionViewType7(activity, subscriptionConfig, products);
                        break;
                    case 8:
                        subscriptionView = new SubscriptionViewType8(activity, subscriptionConfig, products);
                        break;
                    default:
                        subscriptionView = new DefaultSubscriptionView(activity, subscriptionConfig, products);
                        break;
                }
                activity.subscriptionView = subscriptionView;
                // Clearing the container first means a repeated callback replaces the previous
                // subscription view rather than stacking a second one.
                activity.subscriptionContainer.removeAllViews();
                activity.subscriptionContainer.addView(activity.subscriptionView);
                activity.subscriptionView.setSubscribeOnClickListener(new SubscribeClickListener(activity));
                // The more-plans UI is built only when the view reports extra plans and returns a
                // non-empty list for them.
                if (activity.subscriptionView.hasMorePlans()
                        && !AppUtils.isEmptyCollection(activity.subscriptionView.getMorePlansProducts())) {
                    List<SubscriptionOffer> morePlansProducts = activity.subscriptionView.getMorePlansProducts();
                    activity.subscriptionView.setMorePlansOnClickListener(new MorePlansClickListener(activity));
                    ViewGroup parent = (ViewGroup) activity.contentLayout.getParent();
                    // The scrim goes directly after the content layout in the parent, so it draws
                    // above the content; the wrapper is placed one slot later, above the scrim.
                    int scrimIndex = parent.indexOfChild(activity.contentLayout) + 1;
                    // Looking the scrim up by id lets later calls reuse the one added earlier
                    // instead of inserting duplicates.
                    activity.morePlansScrim = parent.findViewById(R.id.scrim_po_more_plans);
                    if (activity.morePlansScrim == null) {
                        activity.morePlansScrim = new View(activity);
                        activity.morePlansScrim.setId(R.id.scrim_po_more_plans);
                        activity.morePlansScrim.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        activity.morePlansScrim.setBackgroundColor(activity.getColor(R.color.po_background_scrim));
                        // The scrim starts hidden and fully transparent; being clickable, it takes
                        // taps meant for the content beneath it once it is shown.
                        activity.morePlansScrim.setVisibility(View.GONE);
                        activity.morePlansScrim.setAlpha(0.0F);
                        activity.morePlansScrim.setClickable(true);
                        activity.morePlansScrim.setOnClickListener(new ScrimClickListener(activity));
                        parent.addView(activity.morePlansScrim, scrimIndex);
                    }
                    int wrapperIndex = scrimIndex + 1;
                    activity.morePlansWrapper = parent.findViewById(R.id.wrapper_po_more_plans);
                    boolean wrapperCreated = activity.morePlansWrapper == null;
                    if (wrapperCreated) {
                        activity.morePlansWrapper = LayoutInflater.from(activity)
                                .inflate(R.layout.layout_po_more_plans, parent, false);
                        activity.morePlansWrapper.setId(R.id.wrapper_po_more_plans);
                        // Insets are applied only if the activity already holds window insets; a
                        // wrapper created before they arrive gets none here.
                        if (activity.morePlansWrapper != null && activity.windowInsets != null) {
                            ViewUtils.applyInsets(activity.morePlansWrapper, activity.windowInsets.insets);
                        }
                        // wrapperIndex is used only for a newly inflated wrapper; an existing one
                        // keeps its position.
                        parent.addView(activity.morePlansWrapper, wrapperIndex);
                    }
                    ViewGroup.LayoutParams layoutParams = activity.morePlansWrapper.getLayoutParams();
                    // The wrapper must be a direct child of a CoordinatorLayout whose behavior is
                    // a BottomSheetBehavior, otherwise IllegalArgumentException is thrown; the
                    // later cast also requires the BaseBottomSheetBehavior subclass.
                    if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
                        throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
                    }
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                    if (!(behavior instanceof BottomSheetBehavior)) {
                        throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
                    }
                    activity.morePlansBehavior = (BaseBottomSheetBehavior) behavior;
                    activity.setupMorePlansBehavior();
                    MorePlansSheetCallback sheetCallback = new MorePlansSheetCallback(activity);
                    // The sheet callback is registered only for a newly created wrapper, so
                    // repeated loads do not attach several callbacks to the same behavior.
                    if (wrapperCreated) {
                        activity.morePlansBehavior.addBottomSheetCallback(sheetCallback);
                    }
                    // Calling onStateChanged directly syncs the UI with the sheet's current state
                    // right away, without waiting for the next state change.
                    sheetCallback.onStateChanged(activity.morePlansWrapper, activity.morePlansBehavior.getState());
                    activity.morePlansWrapper.findViewById(R.id.btn_po_more_plans_close)
                            .setOnClickListener(new MorePlansCloseClickListener(activity));
                    RecyclerView productsView = (RecyclerView) activity.morePlansWrapper
                            .findViewById(R.id.rv_po_more_plans_products);
                    productsView.setHasFixedSize(true);
                    productsView.setAdapter(new PremiumOfferMorePlansProductsListAdapter(morePlansProducts,
                            new MorePlansProductClickListener(activity)));
                    // The list starts scrolled to its last item; with three products it opens at
                    // position 2.
                    productsView.scrollToPosition(morePlansProducts.size() - 1);
                }
                LoadingIndicator loadingIndicator = activity.loadingIndicator;
                if (loadingIndicator != null) {
                    loadingIndicator.hide();
                }
                activity.progressView.setVisibility(View.GONE);
                // The delayed transition animates the visibility changes made to views under the
                // root layout that follow.
                TransitionManager.beginDelayedTransition(activity.rootLayout);
                activity.errorView.setVisibility(View.GONE);
                activity.retryButton.setVisibility(View.GONE);
                // The close button is shown only when the top config enables it.
                activity.closeButton.setVisibility(activity.config.top.showClose ? View.VISIBLE : View.GONE);
                // The isInitialized flag keeps the analytics event and the content reveal to the
                // first successful load; later loads only rebuild the views.
                if (!((CoverShuffleViewModel) activity.viewModel).isInitialized) {
                    if (activity.config != null) {
                        // The received-entity pair gives the entity and its id; both are cast to
                        // String for the event.
                        Pair pair = activity.getReceivedEntity();
                        AnalyticsEvent event = new AnalyticsEvent("view_premium_offer");
                        // The background image path is logged after AppUtils.wrap is applied with
                        // a storage prefix and a media query suffix.
                        AnalyticsParams.putString(AppUtils.wrap(activity.config.background.imageUrl,
                                "https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/", "?alt=media"),
                                false, event.params, "background_image_path");
                        AnalyticsParams.putBoolean(activity.config.top.showClose, false, event.params, "top_show_close");
                        AnalyticsParams.putString(activity.config.top.closePosition, false, event.params, "top_close_position");
                        // The numeric content and subscription view types are put straight into
                        // the params map as EventParam values rather than through the string
                        // helpers.
                        Integer contentViewType = activity.config.content.type;
                        event.params.put("content_view_type", new EventParam(contentViewType, false));
                        AnalyticsParams.putString(activity.config.content.title, false, event.params, "content_title");
                        AnalyticsParams.putString(activity.config.content.titlePosition, false, event.params, "content_title_position");
                        AnalyticsParams.putString(activity.config.content.imageUrl, false, event.params, "content_image_url");
                        AnalyticsParams.putBoolean(activity.config.content.clickToSubscribe, false, event.params, "content_click_to_subscribe");
                        Integer subscriptionViewType = activity.config.subscription.viewType;
                        event.params.put("subscription_view_type", new EventParam(subscriptionViewType, false));
                        AnalyticsParams.putString(activity.config.subscription.btnSubscribeText, false, event.params, "subscription_btn_subscribe_text");
                        AnalyticsParams.putString(activity.config.subscription.btnMorePlansText, false, event.params, "subscription_btn_more_plans_text");
                        AnalyticsParams.putString(activity.config.subscription.priceTimeUnit, false, event.params, "subscription_price_time_unit");
                        AnalyticsParams.putString(activity.config.subscription.offeringId, false, event.params, "subscription_offering_id");
                        AnalyticsParams.putString(activity.config.subscription.btnSubscribePosition, false, event.params, "subscription_btn_subscribe_position");
                        AnalyticsParams.putBoolean(activity.config.bottom.showSecure, false, event.params, "bottom_show_secure");
                        AnalyticsParams.putString((String) pair.first, false, event.params, "received_entity");
                        AnalyticsParams.putStringAndReturn((String) pair.second, false, event.params, "received_entity_id", event);
                    }
                    // Content is revealed with an animation, and ContentShownAction is handed to
                    // that call.
                    ViewUtils.setVisibleAnimated(activity.contentView, true, new ContentShownAction(activity));
                }
                ((CoverShuffleViewModel) activity.viewModel).isInitialized = true;
            } else {
                // This branch runs only if the offering carries an empty product list.
                PremiumOfferActivity.showError(callback.activity, "Product list is empty", null);
            }
        } else {
            // A missing offering, or one with no usable packages, is reported as a generic
            // UnknownError through the same listener path as request failures.
            listener.onOfferError(new PurchasesError(PurchasesErrorCode.UnknownError, PurchasesErrorCode.UnknownError.getDescription()));
        }
    }
}
