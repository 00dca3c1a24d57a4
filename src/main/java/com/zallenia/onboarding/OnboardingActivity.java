/*
 * Hosts the onboarding screens in a fragment container, filling in BaseActivity's hooks for the
 * layout, the view model class and the page arguments. parseArguments stores the saved bundle that
 * createPageAdapter later passes to OnboardingArguments, so it must run first. A back press only
 * exits after a second press within two seconds, and the first press shows a toast. Activity
 * results reach the container's fragment only when it is the image-login fragment.
 */
package com.zallenia.onboarding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zallenia.R;

import unnamed.Arguments;
import unnamed.BaseActivity;
import unnamed.OnboardingArguments;
import unnamed.OnboardingImageLoginFragment;
import unnamed.OnboardingStateObserver;
import unnamed.OnboardingViewModel;

public class OnboardingActivity extends BaseActivity {
    /**
     * Null until parseArguments runs, and still null on a fresh start with no saved state.
     */
    public Bundle savedState = null;
    public Toast exitToast;
    public long lastBackPressTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    @Override
    public void onInitialized() {

    }

    @Override
    @SuppressLint("SwitchIntDef")
    public boolean parseArguments(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        return true;
    }

    @Override
    public Class<OnboardingViewModel> getViewModelClass() {
        return OnboardingViewModel.class;
    }

    @Override
    public void observeViewModel(Bundle extras) {
        ((OnboardingViewModel) viewModel).onboardingState.observe(this, new OnboardingStateObserver(this));
    }

    @Override
    public Arguments createPageAdapter() {
        return new OnboardingArguments(savedState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Looks up whatever fragment currently fills the container; any other fragment type does
        // not get the result here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fcv_onboarding);
        if (fragment instanceof OnboardingImageLoginFragment)
            fragment.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("ShowToast")
    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. Presses 1500
        // ms apart finish this activity and the ones below it with the same affinity, while
        // presses 2500 ms apart just show the toast again and restart the window.
        if (lastBackPressTime + 2000L > System.currentTimeMillis())
            finishAffinity();
        else {
            // Created once and reused, so repeated presses reshow the same toast instead of
            // stacking new ones.
            if (exitToast == null)
                exitToast = Toast.makeText(getBaseContext(), R.string.all_double_back_to_exit, Toast.LENGTH_SHORT);

            exitToast.show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides a toast still on screen once the activity is gone.
        if (exitToast != null) exitToast.cancel();
    }
}
