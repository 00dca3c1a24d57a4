/*
 * Deprecated single-method interface that receives a Context, the Glide instance and its Registry.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface xy {
    void b(Context context, Glide glide,
           Registry registry);
}
