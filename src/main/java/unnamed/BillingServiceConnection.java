/*
 * Service connection that turns the binder it receives into the in-app billing interface and keeps
 * it in a static holder where other code can read it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;

public final class BillingServiceConnection implements ServiceConnection {
    /**
     * Nothing is cleared on disconnect, so billingService keeps the last interface it was given.
     */
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        HashSet<Subscriber> allInstances = AppGlobals.subscribers;
        // Runs before the application context is read, because the reflective asInterface call
        // below is given that context.
        Preconditions2.checkInitialized();

        Context context =  AppGlobals.applicationContext;
        HashMap<String, Method> methodCache = ReflectionUtils.methodCache;
        BillingServiceHolder.billingService = ReflectionUtils.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", (Object) null, new Object[]{iBinder});
    }
}
