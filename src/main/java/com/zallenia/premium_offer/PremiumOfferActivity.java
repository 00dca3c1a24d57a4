/*
 * Shows a subscription offer sheet and runs the purchase from it. onCreateContent hides the
 * processing and error overlays, shows the loading overlay, builds the offer data and then sets up
 * the background, top bar, content page, offerings request and bottom links, using the views found
 * in bindViews. A purchase goes to the shared Purchases instance and reports back to
 * purchaseListener. On success the sheet closes and PremiumOfferSuccessActivity opens with the
 * offer's success data; on failure the processing overlay is hidden. An offerings error goes to
 * showError, which logs its analytics event at most once per view model through the isDone flag.
 */
package com.zallenia.premium_offer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.zallenia.R;
import com.zallenia.core_ui.utils.BaseBottomSheetBehavior;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppHelper;
import unnamed.BackgroundClickListener;
import unnamed.BaseSheetActivity;
import unnamed.BundleViewModelFactory;
import unnamed.CloseClickListener;
import unnamed.ContentPageView;
import unnamed.CoverShuffleViewModel;
import unnamed.DeepLinkHandler;
import unnamed.EventParam;
import unnamed.ImageLoader;
import unnamed.NotificationHelper;
import unnamed.Insets2;
import unnamed.LinkClickListener;
import unnamed.ObjectImagesBinder;
import unnamed.OfferingsErrorListener;
import unnamed.OfferingsReceiver;
import unnamed.PlanCardView;
import unnamed.PluralsFormatter;
import unnamed.PremiumContentParser;
import unnamed.PremiumOfferContent1View;
import unnamed.PremiumOfferContent2View;
import unnamed.PremiumOfferContent3View;
import unnamed.PremiumOfferData;
import unnamed.PremiumOfferDefaultContentView;
import unnamed.PremiumOfferInsetsListener;
import unnamed.PremiumOfferSuccessData;
import unnamed.RestartClickListener;
import unnamed.SubscriptionOffer;
import unnamed.ToastUtils;
import unnamed.ValidationUtils;
import unnamed.ViewInsetsUtils;
import unnamed.ViewModelFactory;

public class PremiumOfferActivity extends BaseSheetActivity {

    public static final int DEFAULT_STATE = 0;
    public View topWrapper;
    public View closeButton;
    public ViewGroup contentWrapper;
    public ViewGroup subscriptionWrapper;
    public View bottomSwitchView;
    public View tosButton;
    public View restorePurchaseButton;
    public View privacyPolicyButton;
    public View processingWrapper;
    public ViewGroup loadingAnimationWrapper;
    public View loadingWrapper;
    public View errorWrapper;
    public View restartButton;
    public View offerContainer;
    public ImageView backgroundImage;
    public View offerWrapper;

    public ContentPageView contentView;
    public View contentSpacer;
    public View footerSpacer;
    public PlanCardView productSelector;
    @Nullable
    public BaseBottomSheetBehavior<?> sheetBehavior;
    @Nullable
    public Insets2 insets;

    public PremiumOfferData offer;

    /**
     * The listeners are built once per instance and shared, so rebinding views reuses the same
     * objects.
     */
    public final View.OnClickListener restartClickListener = new RestartClickListener(this);

    public final View.OnClickListener closeClickListener = new CloseClickListener(this);

    /**
     * 48dp in pixels, computed once at construction. updateInsets adds it to the top inset when
     * the close button is configured to show.
     */
    public final int insetTopOffset = PluralsFormatter.dpToPx(48);

    public final View.OnClickListener linkClickListener = new LinkClickListener(this);

    public final MakePurchaseListener purchaseListener = new MakePurchaseListener() {
        @Override
        public void onCompleted(Purchase purchase, PurchaserInfo purchaserInfo) {
            // UI work and the success screen run only while the activity is alive. The purchase
            // analytics below still run after destruction.
            if (!isDestroyed()) {
                finish();
                // finish runs first, so the overridden finish hands the saved bundle to the deep
                // link handler before the success activity is started.
                PremiumOfferSuccessData successData = offer.successData;
                startActivity(new Intent(PremiumOfferActivity.this, PremiumOfferSuccessActivity.class).putExtra("app.intent.extra.DATA", successData));
            }
            // The product is read from the plan selector when the purchase completes. If nothing
            // is selected, no purchase event is logged.
            SubscriptionOffer product = getSelectedProduct();
            String orderId = purchase.c.optString("orderId");
            if (product != null) {
                double price = product.getPrice();
                AnalyticsEvent event = new AnalyticsEvent("purchase");
                Double revenue = price;
                // Revenue and price carry the same value, because the selected product's price is
                // used for both.
                event.params.put("revenue", new EventParam(revenue, true));
                Analytics.putParam(product.skuDetails.getProductId(), true, event.params, "content_id");
                Double priceValue = price;
                event.params.put("price", new EventParam(priceValue, true));
                Analytics.putParam(product.skuDetails.getCurrency(), true, event.params, "currency");
                Analytics.putParamAndLog(orderId, true, event.params, "order_id", event);
            }
        }

        @Override
        public void onError(PurchasesError error, boolean userCancelled) {
            if (!isDestroyed()) {
                // A user cancel fails quietly. In every case the processing overlay is removed and
                // the close button is forced visible, so the sheet can still be left.
                if (!userCancelled) {
                    ToastUtils.show(PremiumOfferActivity.this, R.string.error_general);
                }
                processingWrapper.setVisibility(View.GONE);
                showCloseButton();
            }
        }
    };
    @Nullable
    public Bundle savedState;

    /**
     * Switches the screen to its error state. The error event is logged only while the view
     * model's isDone is false and an offer exists. For example, a second offerings failure on the
     * same view model shows the error view again but logs nothing, because isDone was set to true
     * the first time.
     */
    public static void showError(PremiumOfferActivity activity, String message, String underlyingMessage) {
        activity.processingWrapper.setVisibility(View.GONE);
        activity.loadingWrapper.setVisibility(View.GONE);
        activity.errorWrapper.setVisibility(View.VISIBLE);
        activity.showCloseButton();
        if (!((CoverShuffleViewModel) activity.viewModel).isDone && activity.offer != null) {
            Pair<String, String> source = activity.getSourceEntity();
            AnalyticsEvent event = new AnalyticsEvent("view_premium_offer_error");
            Analytics.putParam(activity.offer.subscription.offeringId, false, event.params, "offering_id");
            Analytics.putParam((String) source.first, false, event.params, "received_entity");
            Analytics.putParam((String) source.second, false, event.params, "received_entity_id");
            Analytics.putParam(message, false, event.params, "error_message");
            Analytics.putParamAndLog(underlyingMessage, false, event.params, "error_underlying_message", event);
        }
        ((CoverShuffleViewModel) activity.viewModel).isDone = true;
    }

    /**
     * The order matters. offer must be created before bindBackground, setupTopBar, setupContent,
     * loadOffer and setupButtons, since each of them reads offer.
     */
    @Override
    public void onCreateContent(@Nullable Bundle bundle) {
        processingWrapper.setVisibility(View.GONE);
        loadingWrapper.setVisibility(View.VISIBLE);
        errorWrapper.setVisibility(View.GONE);
        showCloseButton();
        // The same object is stored in the base config field and in offer. createOffer reads the
        // view model, so the view model must already exist here.
        config = offer = createOffer();
        ViewInsetsUtils.setInsetsListener(offerWrapper, new PremiumOfferInsetsListener(this));
        restartButton.setOnClickListener(restartClickListener);
        bindBackground();
        setupTopBar();
        setupContent();
        loadOffer();
        setupButtons();
    }

    @Override
    public void bindViews() {
        processingWrapper = findViewById(R.id.wrapper_po_processing);
        loadingAnimationWrapper = (ViewGroup) findViewById(R.id.wrapper_po_loading_animation);
        loadingWrapper = findViewById(R.id.wrapper_po_loading);
        errorWrapper = findViewById(R.id.wrapper_po_error);
        restartButton = findViewById(R.id.btn_po_error_restart);
        offerWrapper = findViewById(R.id.wrapper_po_offer);
        offerContainer = findViewById(R.id.wrapper_po_offer_container);
        backgroundImage = (ImageView) findViewById(R.id.iv_premium_offer_background);
        topWrapper = findViewById(R.id.wrapper_po_top);
        closeButton = findViewById(R.id.btn_po_top_close);
        contentWrapper = (ViewGroup) findViewById(R.id.wrapper_po_content);
        subscriptionWrapper = (ViewGroup) findViewById(R.id.wrapper_po_subscription);
        bottomSwitchView = findViewById(R.id.view_po_bottom_sw);
        tosButton = findViewById(R.id.btn_po_bottom_tos);
        restorePurchaseButton = findViewById(R.id.btn_po_bottom_restore_purchase);
        privacyPolicyButton = findViewById(R.id.btn_po_bottom_privacy_policy);
    }

    @Override
    public boolean parseArguments(Bundle v) {
        savedState = v;
        return true;
    }

    @Override
    public Class<CoverShuffleViewModel> getViewModelClass() {
        return CoverShuffleViewModel.class;
    }

    @Override
    public ViewModelFactory createViewModelFactory() {
        return new BundleViewModelFactory(this.savedState);
    }

    /**
     * The image loads only when a URL is present. The click listener is attached either way.
     */
    public final void bindBackground() {
        PremiumOfferData.Background background = offer.background;
        if (!ValidationUtils.isEmpty(background.imageUrl)) {
            ImageLoader.load(backgroundImage, background.imageUrl);
        }
        backgroundImage.setOnClickListener(new BackgroundClickListener(this));
    }

    public final void setupButtons() {
        tosButton.setOnClickListener(linkClickListener);
        restorePurchaseButton.setOnClickListener(linkClickListener);
        privacyPolicyButton.setOnClickListener(linkClickListener);
        // Shows the secure badge only when the offer's bottom section asks for it; otherwise it is
        // removed from layout.
        bottomSwitchView.setVisibility(offer.bottom.showSecure ? View.VISIBLE : View.GONE);
    }

    public final void setupContent() {
        PremiumOfferData.Content content = offer.content;
        // For example, type 2 gives PremiumOfferContent2View, while type 0 or 4 falls through to
        // PremiumOfferDefaultContentView.
        int type = content.type;
        // Content layout variant is chosen by the offer's content type
        contentView = type != 1 ? type != 2 ? type != 3
                ? new PremiumOfferDefaultContentView(this, content)
                : new PremiumOfferContent3View(this, content)
                : new PremiumOfferContent2View(this, content)
                : new PremiumOfferContent1View(this, content);

        // The wrapper is cleared first, so calling this again replaces the page instead of
        // stacking a second one.
        contentWrapper.removeAllViews();
        contentWrapper.addView(contentView);

        // Runs after contentView is assigned, because updateInsets does nothing while contentView
        // is null.
        updateInsets();

        contentView.setContainedObjectType(((CoverShuffleViewModel) viewModel).sourceMode);
        ((CoverShuffleViewModel) viewModel).covers.observe(this, new ObjectImagesBinder(this));

        contentView.setOnContentViewCLickListener(new ContentPageView.ContentClickListener() {

            @Override
            public void onTitleClick() {
                trackClick("premium_offer", "click_title");
            }

            @Override
            public void onSubscribeClick() {
                // Buys whatever plan is currently selected. If none is selected, startPurchase
                // shows a general error toast.
                startPurchase(getSelectedProduct());
                trackClick("premium_offer", "click_subscribe");
            }
        });
    }

    public final void loadOffer() {
        final String offeringId = offer.subscription.offeringId;
        OfferingsErrorListener errorListener = new OfferingsErrorListener(this) {
            @Override
            public void onError(PurchasesError error) {
                showError(PremiumOfferActivity.this, error.getMessage(), error.getUnderlyingErrorMessage());
            }
        };
        // The offerings request is asynchronous. Failures reach showError through the listener
        // built above, carrying the error message and its underlying message.
        Purchases.getSharedInstance().getOfferings(new OfferingsReceiver(offeringId, errorListener));
    }

    public final void setupTopBar() {
        closeButton.setOnClickListener(closeClickListener);
        ((FrameLayout.LayoutParams) closeButton.getLayoutParams()).gravity = ValidationUtils.areEqual(offer.top.closePosition, "end") ? 8388613 : 8388611;
        closeButton.setVisibility(offer.top.showClose ? View.VISIBLE : View.GONE);
        View view = topWrapper;
        // Top padding is applied only if insets have already been received.
        if (view != null && insets != null) {
            AppHelper.setPaddingTop(view, insets.top);
        }
    }

    public final PremiumOfferData createOffer() {
        // Parses the offer with a null first argument. The flag is true whenever the view model's
        // sourceMode is non-zero.
        return PremiumContentParser.getPremiumOfferData(null, ((CoverShuffleViewModel) viewModel).sourceMode != 0);
    }

    /**
     * A podcast id takes precedence over a series id. Without a bundle, or with neither key, both
     * values are null; for example, a bundle holding only a series id yields ("series", that id).
     */
    public final Pair<String, String> getSourceEntity() {
        String type = null;
        String id = null;
        if (savedState != null) {
            if (savedState.containsKey("app.intent.extra.PODCAST_ID")) {
                type = "podcast";
                id = savedState.getString("app.intent.extra.PODCAST_ID");
            } else if (savedState.containsKey("app.intent.extra.SERIES_ID")) {
                type = "series";
                id = savedState.getString("app.intent.extra.SERIES_ID");
            }
        }
        return new Pair<>(type, id);
    }

    @Nullable
    public final SubscriptionOffer getSelectedProduct() {
        // The selection comes from the base class's subscriptionView cast to PlanCardView. It is
        // null until that view exists.
        PlanCardView selector = (PlanCardView) subscriptionView;
        return selector != null ? selector.getSelectedProduct() : null;
    }

    public final boolean dismissSheet() {
        BaseBottomSheetBehavior<?> behavior = sheetBehavior;
        if (behavior != null) {
            // The sheet is hidden only from its collapsed or expanded state, and returning true
            // tells onBackPressed the back press was consumed.
            if (behavior.isCollapsed() || behavior.isExpanded()) {
                behavior.hide();
                return true;
            }
        }
        return false;
    }

    public final void startPurchase(@Nullable SubscriptionOffer product) {
        // The processing overlay and close button are shown before the product is checked. With a
        // product, the result arrives at purchaseListener; without one, only a toast is shown and
        // no subscribe event is logged.
        processingWrapper.setVisibility(View.VISIBLE);
        showCloseButton();
        MakePurchaseListener listener = purchaseListener;
        if (product != null) {
            Purchases.getSharedInstance().purchasePackage(this, product.rcPackage, listener);
        } else {
            ToastUtils.show(this, R.string.error_general);
        }
        if (product != null) {
            AnalyticsEvent event = new AnalyticsEvent("subscribe");
            String productId = product.skuDetails.getProductId();
            event.params.put("content_id", new EventParam(productId, true));
            Double price = product.getPrice();
            event.params.put("price", new EventParam(price, true));
            Analytics.putParamAndLog(product.skuDetails.getCurrency(), true, event.params, "currency", event);
        }
    }

    /**
     * from and action are passed with true, while the offer id and product id are passed with
     * false and may be null when no offer or selection exists.
     */
    public final void trackClick(String from, String action) {
        PremiumOfferData data = offer;
        String offerId = data != null ? data.subscription.offeringId : null;
        SubscriptionOffer selectedProduct = getSelectedProduct();
        String productId = selectedProduct != null ? selectedProduct.skuDetails.getProductId() : null;
        AnalyticsEvent event = new AnalyticsEvent("click_on_premium_offer");
        Analytics.putParam(from, true, event.params, "from");
        Analytics.putParam(action, true, event.params, "action");
        Analytics.putParam(offerId, false, event.params, "offer_id");
        Analytics.putParamAndLog(productId, false, event.params, "selected_product_id", event);
    }

    public final void showCloseButton() {
        // Forces the close button visible regardless of the offer's showClose setting. It is used
        // when loading, on purchase start, and on error, so the sheet can always be closed.
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * For example, with a 24px top inset and showClose set, the content gets 24 + insetTopOffset
     * as its possibly covered top. Without a visible close button it gets just 24.
     */
    public final void updateInsets() {
        ContentPageView view = contentView;
        if (view != null && insets != null) {
            PremiumOfferData data = offer;
            if (data != null && data.top.showClose) {
                view.setInsetTopPossiblyCovered(insets.top + insetTopOffset);
            } else {
                view.setInsetTopPossiblyCovered(insets.top);
            }
        }
    }

    @Override
    public void finish() {
        // Every finish, including the one after a successful purchase, asks the deep link handler
        // to open a screen from the saved bundle.
        super.finish();
        Bundle bundle = savedState;
        ((DeepLinkHandler) NotificationHelper.startupCallbacks).openScreen(this, bundle, false);
    }

    @Override
    public void onBackPressed() {
        // A visible sheet is hidden first; the base back handler runs only when nothing was
        // dismissed.
        if (!dismissSheet()) {
            backPressHandler.handleBackPress();
        }
    }

    @Override
    public int getScreenType() {
        return 1;
    }

    @Override
    public int[] getLoadingViewIds() {
        // These three overlays are the ones the base class treats as loading views.
        return new int[]{R.id.wrapper_po_processing, R.id.wrapper_po_loading, R.id.wrapper_po_error};
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_premium_offer;
    }
}
