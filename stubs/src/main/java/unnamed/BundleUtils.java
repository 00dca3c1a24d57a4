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

    /** Names the SDK reserves for its own parameters ("firebase_", "google_", "ga_" prefixes). */
    public static boolean isReservedName(String name) {
        return name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_");
    }

    /** A parameter value the SDK cannot hold: anything but String, Long, Double and their arrays or bundles. */
    public static boolean isUnsupportedType(Object value) {
        return !(value instanceof String || value instanceof Long || value instanceof Double
                || value instanceof Bundle || value instanceof String[] || value instanceof long[]
                || value instanceof double[] || value instanceof Bundle[]);
    }

    /** The MD5 digest, or null where the platform has none. */
    public static java.security.MessageDigest getMessageDigest() {
        try {
            return java.security.MessageDigest.getInstance("MD5");
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }
}
