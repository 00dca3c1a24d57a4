/*
 * Gives subclasses an empty default for the Glide callback that takes a Context, Glide and
 * Registry.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

public abstract class RegistryModule implements xy {

    @Override
    public void b(Context paramContext, Glide paramGlide, Registry paramRegistry) {
    }
}
