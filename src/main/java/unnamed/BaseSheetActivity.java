package unnamed;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallenia.R;
import com.zallenia.core_ui.utils.BaseBottomSheetBehavior;

/**
 * The premium offer sheet's base: the offer, the plan card and the more-plans sheet that
 * OfferingsReceiver builds once the offerings arrive, with the sheet's views under the names the
 * receiver reads them by, and the click listener types the offer's content pages cast their
 * listener to.
 */
public abstract class BaseSheetActivity extends BaseActivity {

    /** Clicks on a content page with a title and an image. */
    public interface PremiumOfferClickListener {
        void onTitleClick();

        void onImageClick();

        void onSubscribeClick();
    }

    /** Clicks on a content page whose title is the content. */
    public interface ContentClickListener {
        void onContentClick();

        void onImageClick();
    }

    /** A click anywhere on a content page. */
    public interface PageListener {
        void onContentClicked();
    }

    /** What back does when the sheet has nothing to hide. */
    public interface BackPressHandler {
        void handleBackPress();
    }

    /** The window insets the sheet was last told. */
    public static final class WindowInsetsState {
        public final Insets2 insets;

        public WindowInsetsState(Insets2 insets) {
            this.insets = insets;
        }
    }

    public final BackPressHandler backPressHandler = () -> BaseSheetActivity.super.onBackPressed();

    public PremiumOfferData config;
    public SubscriptionView subscriptionView;
    public ViewGroup subscriptionContainer;
    public View contentLayout;
    public View progressView;
    public View errorView;
    public View retryButton;
    public View morePlansScrim;
    public View morePlansWrapper;
    public BaseBottomSheetBehavior morePlansBehavior;
    public WindowInsetsState windowInsets;
    public LoadingIndicator loadingIndicator;

    /** The ids of the loading, processing and error overlays. */
    public abstract int[] getLoadingViewIds();

    /** The kind and id of the podcast or series the offer was opened from. */
    public abstract Pair<String, String> getSourceEntity();

    public Pair<String, String> getReceivedEntity() {
        return getSourceEntity();
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        subscriptionContainer = findViewById(R.id.wrapper_po_subscription);
        contentLayout = findViewById(R.id.wrapper_po_offer);
        progressView = findViewById(R.id.wrapper_po_loading);
        errorView = findViewById(R.id.wrapper_po_error);
        retryButton = findViewById(R.id.btn_po_error_restart);
    }

    /** The more-plans sheet starts hidden and hides rather than collapses. */
    public void setupMorePlansBehavior() {
        morePlansBehavior.setHideable(true);
        morePlansBehavior.setSkipCollapsed(true);
        morePlansBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void hideMorePlans() {
        if (morePlansBehavior != null) {
            morePlansBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
