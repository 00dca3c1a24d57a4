/*
 * Runs the image login step of onboarding. It shows a themed image chosen by the fragment
 * arguments, offers skip, terms-of-service and three social sign-in buttons, and logs analytics
 * for the view and for each click. Social logins receive this fragment as their callback; results
 * come back through handleAction, which picks the view model's sign-in call by request code, or
 * through onError. The view model's finish and error events are observed for the view's lifetime.
 * The view event is logged only while step 0 is not yet marked shown, and it is marked right
 * after.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zallenia.R;

import java.util.Objects;

public class OnboardingImageLoginFragment
        extends ViewModelFragment<OnboardingViewModel>
        implements View.OnClickListener, SocialAuthCallback {

    public View skipButton;
    public ImageView imageView;
    public View tosButton, facebookButton, twitterButton, googleButton;

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        skipButton.setOnClickListener(this);

        String imageName;
        Bundle arguments = getArguments();
        // Tries three spellings of the key, moving to the next only while the previous one gave
        // empty text. Without arguments the name stays null.
        if (arguments != null) {
            imageName = arguments.getString("imageName");
            if (AppUtils.isEmptyText(imageName)) {
                imageName = arguments.getString("imagename");
            }
            if (AppUtils.isEmptyText(imageName)) {
                imageName = arguments.getString("image_name");
            }
        } else {
            imageName = null;
        }
        String imageUrl, defaultImageUrl;

        // The default image follows the light or dark theme. It is also passed to the loader as
        // the fallback.
        defaultImageUrl = getResources().getBoolean(R.bool.is_light_theme) ?
                "https://firebasestorage.googleapis.com/v0/b/assets.app.example/o/onboarding%2Fv4%2Fdefault%2Fonboarding_light.png?alt=media" :
                "https://firebasestorage.googleapis.com/v0/b/assets.app.example/o/onboarding%2Fv4%2Fdefault%2Fonboarding_dark.png?alt=media";
        // With a name, the URL is the prefix, the name, _light or _dark, and the suffix. For
        // example, "beach" in a light theme gives a path ending in beach_light.png.
        if (AppUtils.isEmptyText(imageName)) {
            imageUrl = defaultImageUrl;
        } else imageUrl = String.format("%1$s%2$s_%3$s%4$s",
                "https://firebasestorage.googleapis.com/v0/b/assets.app.example/o/onboarding%2Fv4%2F",
                imageName,
                getResources().getBoolean(R.bool.is_light_theme) ? "light" : "dark",
                ".png?alt=media");

        // Casts the shared loader to ImageLoaderImpl, so any other implementation throws here.
        ImageLoaderImpl loader = (ImageLoaderImpl) ImageLoader.instance;
        loader.load(this, imageView, imageUrl, defaultImageUrl, loader.applyOptions(loader.baseOptions(), 3459).n(null));

        tosButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        googleButton.setOnClickListener(this);

        ((OnboardingViewModel) viewModel).finishSignal.observe(getViewLifecycleOwner(), new FinishSignalObserver(this));

        ((OnboardingViewModel) viewModel).errorEvent.observe(getViewLifecycleOwner(), new ErrorEventObserver(this));

        if (!((OnboardingViewModel) viewModel).isStepShown(0)) {
            AnalyticsEventBuilder builder = new AnalyticsEventBuilder("view_onboarding_v4_image_login");
            // Sends the image name, which is null when there were no arguments, under the
            // image_name key.
            Analytics.putAndLog(imageName, false, builder.properties, "image_name", builder);
        }

        ((OnboardingViewModel) viewModel).markStepShown(0);
    }

    /**
     * Returns the hosting activity as the ViewModelStoreOwner. requireActivity throws if the
     * fragment is not attached.
     */
    @Override
    public androidx.lifecycle.ViewModelStoreOwner getNavController() {
        return requireActivity();
    }

    @Override
    public void P(int requestCode, int resultCode, Intent data) {
        // Activity results go to SocialAuth first. super sees only those it did not handle.
        if (!SocialAuth.handleActivityResult(requestCode, resultCode, data))
            super.P(requestCode, resultCode, data);
    }

    @Override
    public void initViews() {
        skipButton = findView(R.id.btn_step_image_login_skip);
        imageView = (ImageView) findView(R.id.iv_step_image_login_image);
        tosButton = findView(R.id.btn_step_image_login_tos);
        facebookButton = findView(R.id.btn_step_image_login_auth_facebook);
        twitterButton = findView(R.id.btn_step_image_login_auth_twitter);
        googleButton = findView(R.id.btn_step_image_login_auth_google);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_image_login;
    }

    @Override
    public Class<OnboardingViewModel> getViewModelClass() {
        return OnboardingViewModel.class;
    }

    @Override
    public void handleAction(Registrable action,
                             AuthCredentials config) {
        OnboardingViewModel viewModel = this.viewModel;
        // Each known request code selects one sign-in call on the repository, with the view
        // model's authCallback. Codes 1893 and 5912 also need a code or secret and throw
        // NullPointerException when it is missing. Any other code does nothing.
        int requestCode = action.getRequestCode();
        if (requestCode == 1893) {
            String code = config.code;
            Objects.requireNonNull(code);
            ((AuthRepositoryImpl) viewModel.authRepository).signInWithCode(config.token, code, viewModel.authCallback);
        } else if (requestCode == 4398) {
            ((AuthRepositoryImpl) viewModel.authRepository).signInWithToken(config.token, viewModel.authCallback);
        } else if (requestCode == 5912) {
            String secret = config.secret;
            Objects.requireNonNull(secret);
            ((AuthRepositoryImpl) viewModel.authRepository).signInWithSecret(config.token, secret, viewModel.authCallback);
        } else if (requestCode == 12489) {
            ((AuthRepositoryImpl) viewModel.authRepository).signInWithAccessToken(config.token, viewModel.authCallback);
        }
    }

    @Override
    public void onError(Registrable action,
                        FlaggedException error) {
        // Errors with flag set are not shown to the user.
        if (!error.flag) ToastUtils.show(getContext(), error.getMessage());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Skip removes its own listener first, so later taps on it cannot advance the step again,
        // then advances and logs the skip.
        if (id == skipButton.getId()) {
            skipButton.setOnClickListener(null);
            ((OnboardingViewModel) viewModel).advanceStep();
            AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_onboarding_v4_image_login");
            Analytics.putAndLog("skip", true, builder.properties, "action", builder);
        } else if (id == tosButton.getId()) {
            AppUtils.openLink(getContext(), "https://app.example/terms-of-service");
            AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_onboarding_v4_image_login");
            Analytics.putAndLog("tos", true, builder.properties, "action", builder);
        } else if (id == facebookButton.getId()) {
            // Each social button starts its login with this fragment as the callback. It then logs
            // action continue and its auth type in one event.
            SocialAuth.loginWithFacebook(requireActivity(), this);
            AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_onboarding_v4_image_login");
            Analytics.put("continue", true, builder.properties, "action");
            Analytics.putAndLog("fb", true, builder.properties, "auth_type", builder);
        } else if (id == twitterButton.getId()) {
            SocialAuth.loginWithTwitter(requireActivity(), this);
            AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_onboarding_v4_image_login");
            Analytics.put("continue", true, builder.properties, "action");
            Analytics.putAndLog("twitter", true, builder.properties, "auth_type", builder);
        } else if (id == googleButton.getId()) {
            SocialAuth.loginWithGoogle(requireActivity(), this);
            AnalyticsEventBuilder builder = new AnalyticsEventBuilder("click_onboarding_v4_image_login");
            Analytics.put("continue", true, builder.properties, "action");
            Analytics.putAndLog("google", true, builder.properties, "auth_type", builder);
        }
    }
}
