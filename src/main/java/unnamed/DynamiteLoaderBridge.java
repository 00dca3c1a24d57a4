/*
 * Adapter that answers the dynamite loader's two version queries by passing them straight to
 * DynamiteModule. One query may throw LoadingException; the other returns the module's local
 * version.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoaderBridge implements com.google.android.gms.dynamite.zzm {

    @Override
    public final int zza(Context context, String moduleId, boolean flag) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, moduleId, flag);
    }

    @Override
    public final int zzb(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }
}
