package unnamed;

import android.content.Context;

import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener;

import java.util.ArrayList;
import java.util.List;

/**
 * When RevenueCat reports the purchaser's info, the ids of the active entitlements go to the
 * backend (PUT users/me/entitlements through UserRepository.updateEntitlements) with the install's
 * anonymous id.
 */
public class PurchaserInfoUpdateHandler implements UpdatedPurchaserInfoListener {
    public final Context context;
    public final UserRepository userRepository;

    public PurchaserInfoUpdateHandler(Context context, UserRepository userRepository) {
        this.context = context;
        this.userRepository = userRepository;
    }

    @Override
    public void onReceived(PurchaserInfo purchaserInfo) {
        List<String> active = new ArrayList<>(purchaserInfo.getEntitlements().getActive().keySet());
        userRepository.updateEntitlements(AnonymousIdProvider.getAnonymousId(context), active);
    }
}
