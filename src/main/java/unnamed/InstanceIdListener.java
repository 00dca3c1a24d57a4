package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

/** Saves the messaging token that the instance id lookup at startup returns. */
public final class InstanceIdListener implements OnSuccessListener<InstanceIdResult> {
    public static final InstanceIdListener INSTANCE = new InstanceIdListener();

    @Override
    public void onSuccess(InstanceIdResult result) {
        ((UserRepository) AppHelper.sharedInstance.getUserRepository()).saveFirebaseToken(result.getToken());
    }
}
