/*
 * Shows the profile screen, with sign-in or sign-out, subscription, terms and restore-purchase
 * actions. Views are bound in findViews, and listeners and observers are wired in onViewCreated,
 * so the view fields are non-null only after findViews has run. Two view-model live values drive
 * behaviour: topItems is the signed-in user (null when signed out), and listItems is the
 * subscription status. A single onClick dispatches every button by comparing view ids.
 * Subscription management first asks Purchases for the purchaser info, then opens the store's
 * subscription page through openSubscriptionManagement.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.zallenia.R;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import java.util.Objects;
import java.util.Set;

public class ProfileFragment extends ViewModelFragment<HomeViewModel> implements View.OnClickListener {

    public View toolbar;

    public ImageView logInOutButton;

    public NestedScrollView scrollView;

    public ImageView userImage;

    public TextView userNameView;

    public TextView subscriptionButton;

    public View termsButton;

    public View restorePurchaseButton;

    public Drawable loginIcon;
    public Drawable logoutIcon;

    /**
     * Both outcomes still open subscription management. An error passes null, which falls back to
     * the general subscriptions page with no product preselected.
     */
    public final ReceivePurchaserInfoListener purchaserInfoListener = new ReceivePurchaserInfoListener() {
        @Override
        public void onError(PurchasesError purchasesError) {
            openSubscriptionManagement(ProfileFragment.this, null);
        }

        @Override
        public void onReceived(PurchaserInfo purchaserInfo) {
            openSubscriptionManagement(ProfileFragment.this, purchaserInfo.getActiveSubscriptions());
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void findViews() {
        toolbar = findView(R.id.toolbar);
        logInOutButton = (ImageView) findView(R.id.btn_profile_log_io_out);
        scrollView = (NestedScrollView) findView(R.id.nsv_profile);
        userImage = (ImageView) findView(R.id.iv_profile_user_image);
        userNameView = (TextView) findView(R.id.tv_profile_user_name);
        subscriptionButton = (TextView) findView(R.id.btn_profile_subscription);
        termsButton = findView(R.id.btn_profile_tos);
        restorePurchaseButton = findView(R.id.btn_profile_restore_purchase);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // The paddings are captured before any insets are applied and handed to the insets
        // listener, so it has the layout's starting values to work from.
        Insets2 initialToolbarInsets = AppHelper.getPaddings(toolbar);
        Insets2 initialLayoutInsets = AppHelper.getPaddings(scrollView);

        KeyEventUtils.setInsetsListener(rootView, new ProfileInsetsListener(this, initialToolbarInsets, initialLayoutInsets));
        scrollView.setOnScrollChangeListener(new ScrollStateListener(this));

        loginIcon = ContextCompat.getDrawable(requireHostContext(), R.drawable.ic_login);

        logoutIcon = ContextCompat.getDrawable(requireHostContext(), R.drawable.ic_logout);

        logInOutButton.setOnClickListener(this);
        subscriptionButton.setOnClickListener(this);
        termsButton.setOnClickListener(this);
        restorePurchaseButton.setOnClickListener(this);

        ((HomeViewModel) viewModel).topItems.observe(getViewLifecycleOwner(), new UserObserver(this));
        ((HomeViewModel) viewModel).listItems.observe(getViewLifecycleOwner(), new SubscriptionButtonObserver(this));
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public void onClick(View v) {
        int clickedViewId = v.getId();
        // Each branch compares view ids, so two buttons sharing an id would always resolve to the
        // earlier branch.
        if (clickedViewId == logInOutButton.getId()) {
            // A null user value means signed out, so the button opens sign-in. Any non-null value
            // means the click logs out instead.
            if (((HomeViewModel) viewModel).topItems.getValue() == null) {
                NotificationHelper.openSignIn(requireHostContext());
            } else {
                // Log out on the server, then reset the purchases user
                Objects.requireNonNull(viewModel);
                AuthManager authManager = (AuthManager) AppHelper.sharedInstance.getAuthManager();
                AuthService authService = authManager.authService;
                String refreshToken = authManager.tokenStore.getRefreshToken();
                String deviceToken = authManager.getDeviceToken();
                LogoutCallback logoutCallback = new LogoutCallback(authManager, authManager);
                AuthServiceImpl serviceImpl = (AuthServiceImpl) authService;
                Objects.requireNonNull(serviceImpl);
                com.google.gson.JsonObject body = new com.google.gson.JsonObject();
                AppHelper.putString(body, "refreshToken", refreshToken);
                AppHelper.putString(body, "deviceToken", deviceToken);
                // The logout request is queued asynchronously and its result goes to
                // LogoutResponseHandler. The Purchases reset on the next line runs straight away
                // and does not wait for the server to reply.
                serviceImpl.api.logout(body).enqueue(new LogoutResponseHandler(serviceImpl, logoutCallback));
                Purchases.getSharedInstance().reset();
            }
        } else if (clickedViewId == subscriptionButton.getId()) {
            ActiveResource status = ((HomeViewModel) viewModel).listItems.getValue();
            // A status of 0 counts as not premium, and so does a missing status. A non-premium
            // user is sent to the premium offer, while a premium user goes on to subscription
            // management.
            boolean isPremium = (status != null && status.status != 0);
            if (isPremium) {
                Purchases.getSharedInstance().getPurchaserInfo(purchaserInfoListener);
            } else {
                NotificationHelper.openPremiumOffer(requireHostContext());
            }
        } else if (clickedViewId == termsButton.getId()) {
            ValidationUtils.openLink(getHostContext(), "https://app.example/terms-of-service");
        } else if (clickedViewId == restorePurchaseButton.getId()) {
            Context packageContext = getHostContext();
            // The toast is skipped when the fragment has no host context, yet the restore call
            // below runs either way and may receive a null context.
            if (packageContext != null) {
                ToastUtils.show(packageContext, R.string.billing_restore_purchase_loading);
            }
            Purchases.getSharedInstance().restorePurchases(new RestorePurchasesListener(packageContext));
        }
    }

    /**
     * Static so the anonymous purchaser-info listener can call it with the fragment passed in. It
     * does nothing if the fragment is no longer attached to a host context.
     */
    public static void openSubscriptionManagement(ProfileFragment fragment, Set<String> activeSubscriptions) {
        Context packageContext = fragment.getHostContext();
        if (packageContext == null) return;

        String productId = null;
        // A product is preselected only when exactly one subscription is active. For example, the
        // set {"monthly"} yields sku=monthly plus the app's package name. A null set, an empty set
        // or two or more subscriptions all use the general page.
        if (!ValidationUtils.isEmptyCollection(activeSubscriptions) && activeSubscriptions.size() == 1) {
            productId = activeSubscriptions.iterator().next();
        }

        try {
            String link;
            if (!ValidationUtils.isEmptyText(productId)) {
                link = "https://play.google.com/store/account/subscriptions?sku=" + productId + "&package="
                        + packageContext.getPackageName();
            } else {
                link = "https://play.google.com/store/account/subscriptions";
            }
            packageContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(packageContext, R.string.error_general);
        }
    }
}
