/*
 * Shows the post-purchase success screen. parseArguments takes the success data from the bundle,
 * and onCreateContent falls back to parsed default data when the bundle has none. It then loads
 * the background image, binds the title, subtitle and button text and logs a view event. Clicks
 * are dispatched by view id, and each one logs its own action: close and the primary button finish
 * the screen, the explore button opens the premium screen, and the title and subtitle only log.
 */
package com.zallenia.premium_offer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zallenia.R;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.BaseActivity;
import unnamed.ImageLoaderImpl;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ImageRequests;
import unnamed.NotificationHelper;
import unnamed.PodcastIntents;
import unnamed.PremiumContentParser;
import unnamed.PremiumOfferSuccessData;
import unnamed.ValidationUtils;

public class PremiumOfferSuccessActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0;
    public View closeButton;
    public TextView nextButton;
    public View exploreButton;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView backgroundImage;
    @Nullable
    public PremiumOfferSuccessData offerData;

    @Override
    public void onCreateContent(@Nullable Bundle bundle) {
        if (offerData == null) {
            // Used when no data came with the intent, so the screen still has text and an image to
            // show.
            offerData = PremiumContentParser.getPremiumOfferSuccessData(null);
        }
        ImageView imageView = this.backgroundImage;
        String imageUrl = offerData.imageUrl;
        ImageLoaderImpl loader = (ImageLoaderImpl) ImageLoader.instance;
        ImageOptions options = loader.withFlags(loader.defaultOptions(), 1274);
        // A failed image load is logged rather than thrown, so the texts and listeners below are
        // still bound.
        try {
            loader.loadInto(ImageRequests.from(this), imageView, imageUrl, null, options);
        } catch (Exception e) {
            Analytics.logError("set exception = ", e);
        }
        closeButton.setOnClickListener(this);
        titleView.setText(offerData.title);
        titleView.setOnClickListener(this);
        subtitleView.setText(offerData.subtitle);
        subtitleView.setOnClickListener(this);
        nextButton.setText(offerData.buttonText);
        nextButton.setOnClickListener(this);
        exploreButton.setOnClickListener(this);
        if (offerData != null) {
            AnalyticsEvent event = new AnalyticsEvent("view_premium_offer_success");
            Analytics.putParam(offerData.title, true, event.params, "title");
            Analytics.putParam(offerData.subtitle, true, event.params, "subtitle");
            Analytics.putParam(offerData.buttonText, true, event.params, "btn_text");
            // The image path is logged with the given storage URL prefix and "?alt=media" suffix
            // stripped, leaving just the object path.
            Analytics.putParamAndLog(ValidationUtils.stripPrefixAndSuffix(offerData.imageUrl, "https://firebasestorage.googleapis.com/v0/b/assets.example/o/", "?alt=media"), true,
                    event.params, "bg_image_path", event);
        }
    }

    @Override
    public void bindViews() {
        backgroundImage = (ImageView) findViewById(R.id.iv_offer_rich_audio_success);
        closeButton = findViewById(R.id.btn_offer_rich_audio_success_close);
        titleView = (TextView) findViewById(R.id.tv_offer_rich_audio_success_title);
        subtitleView = (TextView) findViewById(R.id.tv_offer_rich_audio_success_subtitle);
        nextButton = (TextView) findViewById(R.id.btn_offer_rich_audio_success_next);
        exploreButton = findViewById(R.id.btn_offer_rich_audio_success_explore);
    }

    @Override
    public boolean parseArguments(@Nullable Bundle bundle) {
        if (bundle != null) {
            // Reads the data under the same extra key that PremiumOfferActivity uses. A missing
            // key leaves offerData null, which triggers the fallback in onCreateContent.
            offerData = bundle.getParcelable("app.intent.extra.DATA");
        }
        return true;
    }

    public final void trackAction(String action) {
        AnalyticsEvent event = new AnalyticsEvent("click_on_premium_offer_success");
        Analytics.putParamAndLog(action, true, event.params, "action", event);
    }

    @Override
    public void onClick(View view) {
        // Clicks are matched against the ids of the bound views. Close and the primary button
        // finish before logging, and the title and subtitle only log.
        int id = view.getId();
        if (id == closeButton.getId()) {
            finish();
            trackAction("click_close");
        } else if (id == titleView.getId()) {
            trackAction("click_title");
        } else if (id == subtitleView.getId()) {
            trackAction("click_subtitle");
        } else if (id == nextButton.getId()) {
            finish();
            trackAction("click_btn_primary");
        } else if (id == exploreButton.getId()) {
            // The explore button does not finish the screen. It starts the premium intent action
            // through the shared navigator.
            PodcastIntents navigator = NotificationHelper.navigator;
            navigator.startSafely(this, navigator.createIntent("com.zallenia.intent.action.open.PREMIUM"));
            trackAction("click_btn_secondary");
        }
    }

    @Override
    public int getContainerId() {
        return R.id.wrapper_offer_rich_audio_success;
    }

    @Override
    public int getScreenType() {
        return 1;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_premium_offer_success;
    }
}
