package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Forwards each call, with its arguments unchanged, to the matching static DynamiteModule method.
 */
public final class DynamiteLoaderBridge implements DynamiteModule.a.b {

    @Override
    public final int a(Context context, String moduleId, boolean flag) throws DynamiteModule.LoadingException {
        return DynamiteModule.d(context, moduleId, flag);
    }

    @Override
    public final int b(Context context, String moduleId) {
        return DynamiteModule.a(context, moduleId);
    }
}
