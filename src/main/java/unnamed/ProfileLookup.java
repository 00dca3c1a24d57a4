/*
 * A Function that looks up a profile by its String key through the holder's repository. It returns
 * null for an empty key.
 */
package unnamed;

import java.util.Objects;

public final class ProfileLookup implements Function {
    public final DataSourceHolder source;

    public ProfileLookup(DataSourceHolder source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        DataSourceHolder holder = this.source;
        String key = (String) o;
        // Throws NullPointerException when the holder is null, even if the key is empty.
        Objects.requireNonNull(holder);
        return (!CommonUtils.isEmptyText(key) ? ((ProfileRepository) holder.d).q(key) : null);
    }
}
