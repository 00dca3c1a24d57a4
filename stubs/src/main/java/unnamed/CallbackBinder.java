package unnamed;

import android.os.Binder;

/** Sibling of the copied Dynamic Links service proxy: the callback binder (IDynamicLinksCallbacks stub) sent with a request. */
public class CallbackBinder extends Binder implements LinksCallback {
    public CallbackBinder() {
        attachInterface(null, "com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
    }
}
