/*
 * Holds one integer entitlements value and renders it as a JSON-style string. For example, 3
 * becomes {"EntitlementsSharedPrefsEntity":{"entitlements":"3"}}, with the number quoted as text.
 */
package unnamed;

import androidx.annotation.NonNull;

public class EntitlementsEntity {

    public final int entitlements;

    public EntitlementsEntity(int entitlements) {
        this.entitlements = entitlements;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("{");
        sb.append("\"EntitlementsSharedPrefsEntity\":{");
        sb.append("\"entitlements\":\"");
        sb.append(entitlements);
        sb.append("\"");
        sb.append("}");
        sb.append("}");

        return sb.toString();
    }
}
