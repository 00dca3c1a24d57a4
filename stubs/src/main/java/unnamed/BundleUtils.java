package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Sibling of the copied measurement runtime: bundle helpers. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The bundles of a list of service answers: bundles as they are, anything else skipped. */
    public static ArrayList<Bundle> toBundleList(List<?> items) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof Bundle) {
                    bundles.add((Bundle) item);
                }
            }
        }
        return bundles;
    }
}
