/*
 * Checks the toast RestorePurchasesListener shows after Purchases.restorePurchases. The static
 * Purchases.paidEntitlements decides whether the restore finds an entitlement. The @After method
 * resets that map to empty, so a paid state does not carry into later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import com.revenuecat.purchases.Purchases;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Profile's "restore purchases": the listener tells an empty restore from one that found a subscription. */
@RunWith(RobolectricTestRunner.class)
public class RestorePurchasesTest {

    @After
    public void unpaid() {
        Purchases.paidEntitlements = Collections.emptyMap();
    }

    @Test
    public void restoreWithNothingBoughtSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        Purchases.configure(app, "key");
        Purchases.getSharedInstance().restorePurchases(new RestorePurchasesListener(app));
        // Idling the main looper lets the restore result and its toast run before the toast text
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("No purchases to restore", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreWithAnActiveEntitlementReportsSuccess() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before configure and restore, so the restore sees one active premium entitlement.
        Purchases.paidEntitlements = Collections.singletonMap("premium", "premium_monthly");
        Purchases.configure(app, "key");
        Purchases.getSharedInstance().restorePurchases(new RestorePurchasesListener(app));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Your purchases have been restored", ShadowToast.getTextOfLatestToast());
    }
}
