package unnamed;

import android.os.Bundle;

import java.util.List;

/** Sibling of the copied measurement service client: the caller's callback told the answer of a measurement call. */
public interface AppEventCallback {
    default void onBytes(byte[] bytes) {
    }

    default void onBundles(List<Bundle> bundles) {
    }
}
