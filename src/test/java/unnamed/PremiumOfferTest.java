/*
 * Tests PremiumOfferActivity opened through its open.PREMIUM_OFFER intent. Before that, setUp
 * fills the static helpers, namely resources, image loader, toasts and notification navigation,
 * and configures the purchases client. Each test idles the main looper so the offering's plans,
 * and later the purchase result, reach the views before the assertions run.
 * Purchases.paidEntitlements decides the outcome. When it is empty, the purchase ends in the
 * general error toast and the sheet stays open. With a premium entry, the activity finishes and
 * starts the success screen. tearDown empties it again so the next test starts unpaid.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.revenuecat.purchases.Purchases;
import com.zallenia.R;
import com.zallenia.premium_offer.PremiumOfferActivity;
import com.zallenia.premium_offer.PremiumOfferSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The premium offer sheet shows the plans of the purchases client's offering; buying ends in the
 * error path while the purchaser is unpaid, and reaches the success screen once a test has made it
 * paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumOfferTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ResourceUtils.resources = app.getResources();
        ImageLoader.instance = new ImageLoaderImpl();
        ToastUtils.instance = new ToastUtilsImpl();
        NotificationHelper.navigator = new PodcastIntents(app.getPackageName());
        NotificationHelper.startupCallbacks = new DeepLinkHandler();
        Purchases.configure(app, "key");
    }

    @After
    public void tearDown() {
        Purchases.paidEntitlements = Collections.emptyMap();
    }

    private PremiumOfferActivity openOffer() {
        Intent intent = new Intent("com.zallenia.intent.action.open.PREMIUM_OFFER").setPackage(app.getPackageName());
        PremiumOfferActivity activity = Robolectric.buildActivity(PremiumOfferActivity.class, intent).setup().get();
        // setup() runs the activity lifecycle, and idling the main looper afterwards lets any work
        // it posted, such as filling in the plans, finish before the views are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsThePlansAndAnUnpaidPurchaseEndsInTheError() {
        PremiumOfferActivity activity = openOffer();

        // the card shows the offering's first plan (yearly); the other two are in the more-plans list
        assertEquals(View.GONE, activity.loadingWrapper.getVisibility());
        TextView price = activity.findViewById(R.id.tv_po_subscription2_trial_and_price);
        // The text is compared word for word, so a change to the price wording or to the
        // offering's first plan breaks this assertion.
        assertEquals("7-day free trial period than $29.99/1 year", price.getText().toString());
        RecyclerView morePlans = activity.findViewById(R.id.rv_po_more_plans_products);
        assertEquals(2, morePlans.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_po_subscription_subscribe).performClick();
        // Idling after the click lets the purchase result reach the activity before its toast and
        // overlay are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.error_general), ShadowToast.getTextOfLatestToast());
        // After the failure the processing overlay is hidden again and the activity is not
        // finishing.
        assertEquals(View.GONE, activity.processingWrapper.getVisibility());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aPaidPurchaseOpensTheSuccessScreen() {
        // This is set before the activity opens, so the purchase made on the click finds a premium
        // entitlement and succeeds.
        Purchases.paidEntitlements = Collections.singletonMap("premium", "premium_yearly");
        PremiumOfferActivity activity = openOffer();

        activity.findViewById(R.id.btn_po_subscription_subscribe).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // getNextStartedActivity only returns the intent the activity started without launching
        // anything. The success screen is therefore built here from that intent to check its
        // title.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumOfferSuccessActivity.class.getName(), next.getComponent().getClassName());
        PremiumOfferSuccessActivity success = Robolectric.buildActivity(PremiumOfferSuccessActivity.class, next).setup().get();
        assertEquals("Congrats!", success.titleView.getText().toString());
    }
}
