/*
 * Static translators for enum-like values held as int codes, where a code is the constant's
 * position plus one and zero stands for null. Code-to-name methods and name parsers share the same
 * order, so getPkgNameWhiteListMgr("WEB_ONLY") gives 4 and getEcrInputsLengthPrefixed(4) gives
 * "WEB_ONLY" again. The boolean methods are per-code tables over the seven login-behaviour codes.
 * The string, boolean and getSafeRuleString mappings throw NullPointerException through throw null
 * outside their range, while an unknown name makes a parser throw IllegalArgumentException.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;

public class EnumUtils {

    public static int[] switchMap1;

    public static int[] switchMap2;

    public static int[] switchMap3;

    public static int[] switchMap4;

    public static int[] switchMap5;

    public static int[] switchMap6;

    public static int[] switchMap7;

    public static int[] switchMap8;

    public static int[] switchMap9;

    public static int[] switchMap10;

    public static int[] switchMap11;

    public static int[] switchMap12;

    public static int[] switchMap13;

    public static int[] switchMap14;

    public static int[] switchMap15;

    public static int[] switchMap16;

    public static int[] switchMap17;

    public static int[] switchMap18;

    public static int[] switchMap19;

    public static int[] switchMap20;

    public static int[] switchMap21;

    public static int[] switchMap22;

    public static int[] switchMap23;

    public static int[] switchMap24;

    public static int[] switchMap25;

    public static int[] switchMap26;

    public static int[] switchMap27;

    public static int[] switchMap28;

    public static int[] switchMap29;

    public static int[] switchMap30;

    public static int[] switchMap31;

    public static int[] switchMap32;

    /**
     * Code 1 gives "integrity_detect", code 2 gives "app_event_pred", and any other non-zero code
     * gives "Unknown"; zero throws inside ordinal.
     */
    public static String modelTaskKey(int i) {
        int ordinal = ordinal(i);
        if (ordinal == 0) {
            return "integrity_detect";
        }
        if (ordinal != 1) {
            return "Unknown";
        }
        return "app_event_pred";
    }

    /**
     * Each $valueOf wrapper forwards to the name parser for its constant list and returns that
     * parser's code.
     */
    public static int com$facebook$appevents$codeless$internal$EventBinding$ActionType$s$valueOf(String s) {
        return getRawStateName(s);
    }

    public static int com$facebook$appevents$codeless$internal$EventBinding$MappingMethod$s$valueOf(String s) {
        return hasValidChecksumBeforeUsbCableCheck(s);
    }

    public static int com$facebook$login$LoginBehavior$s$valueOf(String s) {
        return getPkgNameWhiteListMgr(s);
    }

    /**
     * Same codes as modelTaskKey, mapped to the use-case names; other non-zero codes give null
     * rather than a fallback text.
     */
    public static String modelTaskUseCase(int i) {
        int ordinal = ordinal(i);
        if (ordinal == 0) {
            return "MTML_INTEGRITY_DETECT";
        }
        if (ordinal != 1) {
            return null;
        }
        return "MTML_APP_EVENT_PRED";
    }

    /**
     * Ensures the SDK is initialized before reading requestCodeOffset, then adds the zero-based
     * position, e.g. offset 100 and code 3 give 102.
     */
    public static int createOffset(int i) {
        HashSet<LoggingCategory> loggingCategories = AppGlobals.loggingCategories;
        Preconditions2.ensureSdkInitialized();
        return AppGlobals.requestCodeOffset + ordinal(i);
    }

    /**
     * Returns 1 unless authMode is 2. With authMode 2 it returns 3 when loginMode is also 2, else
     * 2; so authMode 2 with loginMode 1 gives 2.
     */
    public static int loginModeCode(LoginRequest loginRequest) {
        int authMode = loginRequest.authMode;
        int i3 = 2;
        int i2 = 0;
        boolean z = authMode == 2;
        if (loginRequest.loginMode == 2) {
            i2 = 1;
        }
        if (!z) {
            i3 = 1;
        } else if (i2 != 0) {
            i3 = 3;
        }
        return i3;
    }

    /**
     * Zero throws NullPointerException; otherwise this is plain int equality with no range check
     * on either code.
     */
    public static boolean ordinalEquals(int i, int other) {
        if (i == 0) {
            throw null;
        }
        return i == other;
    }

    // enum values are stored as ordinal + 1, zero meaning null
    public static int ordinal(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /**
     * Null maps to 1, and any non-null string, even an empty one, maps to 4.
     */
    public static int nullableToCode(String method) {
        int i;
        if (method == null) {
            i = 1;
        } else {
            i = 4;
        }
        return i;
    }

    /**
     * Codes 1 to 6 map to the flush-reason names in the order listed; anything else throws.
     */
    public static String ansiBig5XorMacHashInput(final int flushReason) {
        if (flushReason == 1) {
            return "EXPLICIT";
        }
        if (flushReason == 2) {
            return "TIMER";
        }
        if (flushReason == 3) {
            return "SESSION_CHANGE";
        }
        if (flushReason == 4) {
            return "PERSISTED_EVENTS";
        }
        if (flushReason == 5) {
            return "EVENT_THRESHOLD";
        }
        if (flushReason != 6) {
            throw null;
        }
        return "EAGER_FLUSHING_EVENT";
    }

    /**
     * Codes 1 to 7 give the login-behaviour names in the same order that getPkgNameWhiteListMgr
     * parses them.
     */
    public static String getEcrInputsLengthPrefixed(int loginBehavior) {
        if (loginBehavior == 1) {
            return "NATIVE_WITH_FALLBACK";
        }
        if (loginBehavior == 2) {
            return "NATIVE_ONLY";
        }
        if (loginBehavior == 3) {
            return "KATANA_ONLY";
        }
        if (loginBehavior == 4) {
            return "WEB_ONLY";
        }
        if (loginBehavior == 5) {
            return "WEB_VIEW_ONLY";
        }
        if (loginBehavior == 6) {
            return "DIALOG_ONLY";
        }
        if (loginBehavior != 7) {
            throw null;
        }
        return "DEVICE_AUTH";
    }

    /**
     * Codes 1 to 4 give GET, POST, PUT and DELETE.
     */
    public static String getAsciiPrefixedUsage(final int httpMethod) {
        if (httpMethod == 1) {
            return "GET";
        }
        if (httpMethod == 2) {
            return "POST";
        }
        if (httpMethod == 3) {
            return "PUT";
        }
        if (httpMethod != 4) {
            throw null;
        }
        return "DELETE";
    }

    /**
     * True for codes 1, 4 and 6; false for 2, 3, 5 and 7.
     */
    public static boolean needsExternalStorageOrModeFlagTag(final int loginBehavior) {
        if (loginBehavior == 1) {
            return true;
        }
        if (loginBehavior == 2) {
            return false;
        }
        if (loginBehavior == 3) {
            return false;
        }
        if (loginBehavior == 4) {
            return true;
        }
        if (loginBehavior == 5) {
            return false;
        }
        if (loginBehavior == 6) {
            return true;
        }
        if (loginBehavior != 7) {
            throw null;
        }
        return false;
    }

    /**
     * True only for code 7, the DEVICE_AUTH code; codes 1 to 6 give false.
     */
    public static boolean isDeviceAuth(final int loginBehavior) {
        if (loginBehavior == 1) {
            return false;
        }
        if (loginBehavior == 2) {
            return false;
        }
        if (loginBehavior == 3) {
            return false;
        }
        if (loginBehavior == 4) {
            return false;
        }
        if (loginBehavior == 5) {
            return false;
        }
        if (loginBehavior == 6) {
            return false;
        }
        if (loginBehavior != 7) {
            throw null;
        }
        return true;
    }

    /**
     * True for codes 1, 2 and 6; false for 3, 4, 5 and 7.
     */
    public static boolean needsExternalStorageOrModeFlagIndex(final int loginBehavior) {
        if (loginBehavior == 1) {
            return true;
        }
        if (loginBehavior == 2) {
            return true;
        }
        if (loginBehavior == 3) {
            return false;
        }
        if (loginBehavior == 4) {
            return false;
        }
        if (loginBehavior == 5) {
            return false;
        }
        if (loginBehavior == 6) {
            return true;
        }
        if (loginBehavior != 7) {
            throw null;
        }
        return false;
    }

    /**
     * True only for codes 1 and 2.
     */
    public static boolean needsMandatoryFlagsCoreHooked(final int loginBehavior) {
        if (loginBehavior == 1) {
            return true;
        }
        if (loginBehavior == 2) {
            return true;
        }
        if (loginBehavior == 3) {
            return false;
        }
        if (loginBehavior == 4) {
            return false;
        }
        if (loginBehavior == 5) {
            return false;
        }
        if (loginBehavior == 6) {
            return false;
        }
        if (loginBehavior != 7) {
            throw null;
        }
        return false;
    }

    /**
     * True for codes 1, 2, 3 and 6; false for 4, 5 and 7.
     */
    public static boolean needsPermissionsRulesNoErrorCoreHooked(final int loginBehavior) {
        if (loginBehavior == 1) {
            return true;
        }
        if (loginBehavior == 2) {
            return true;
        }
        if (loginBehavior == 3) {
            return true;
        }
        if (loginBehavior == 4) {
            return false;
        }
        if (loginBehavior == 5) {
            return false;
        }
        if (loginBehavior == 6) {
            return true;
        }
        if (loginBehavior != 7) {
            throw null;
        }
        return false;
    }

    /**
     * True for codes 1, 4, 5 and 6; false for 2, 3 and 7.
     */
    public static boolean needsExternalStorageOrModeFlagSumSources(final int loginBehavior) {
        if (loginBehavior == 1) {
            return true;
        }
        if (loginBehavior == 2) {
            return false;
        }
        if (loginBehavior == 3) {
            return false;
        }
        if (loginBehavior == 4) {
            return true;
        }
        if (loginBehavior == 5) {
            return true;
        }
        if (loginBehavior == 6) {
            return true;
        }
        if (loginBehavior != 7) {
            throw null;
        }
        return false;
    }

    /**
     * Returns codes 1 to 4 unchanged, so its only effect is the range check that throws outside
     * them.
     */
    public static int getSafeRuleString(final int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        if (value != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * Parses "CLICK", "SELECTED" and "TEXT_CHANGED" to 1, 2 and 3 by exact, case-sensitive match.
     * A null name throws NullPointerException with "Name is null", and any other name throws
     * IllegalArgumentException that includes it.
     */
    public static int getRawStateName(String name) {
        Objects.requireNonNull(name, "Name is null");
        boolean z = name.equals("CLICK");
        if (z) {
            return 1;
        }
        boolean z2 = name.equals("SELECTED");
        if (z2) {
            return 2;
        }
        boolean z3 = name.equals("TEXT_CHANGED");
        if (z3) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.".concat(name));
    }

    /**
     * "MANUAL" gives 1 and "INFERENCE" gives 2, with the same null and unknown-name handling as
     * getRawStateName.
     */
    public static int hasValidChecksumBeforeUsbCableCheck(String name) {
        Objects.requireNonNull(name, "Name is null");
        boolean z = name.equals("MANUAL");
        if (z) {
            return 1;
        }
        boolean z2 = name.equals("INFERENCE");
        if (z2) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.".concat(name));
    }

    /**
     * Parses the seven login-behaviour names to 1 to 7, the inverse of getEcrInputsLengthPrefixed.
     */
    public static int getPkgNameWhiteListMgr(String name) {
        Objects.requireNonNull(name, "Name is null");
        boolean z = name.equals("NATIVE_WITH_FALLBACK");
        if (z) {
            return 1;
        }
        boolean z2 = name.equals("NATIVE_ONLY");
        if (z2) {
            return 2;
        }
        boolean z3 = name.equals("KATANA_ONLY");
        if (z3) {
            return 3;
        }
        boolean z4 = name.equals("WEB_ONLY");
        if (z4) {
            return 4;
        }
        boolean z5 = name.equals("WEB_VIEW_ONLY");
        if (z5) {
            return 5;
        }
        boolean z6 = name.equals("DIALOG_ONLY");
        if (z6) {
            return 6;
        }
        boolean z7 = name.equals("DEVICE_AUTH");
        if (z7) {
            return 7;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginBehavior.".concat(name));
    }
}
