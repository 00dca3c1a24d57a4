/*
 * Immutable composite key of an API, its options and a tag, for use in hashed collections; equals
 * compares all three fields pairwise through Preconditions3.equal.
 */
package unnamed;

import java.util.Arrays;

public final class ScopedKey<O extends Api.ApiOptions> {
    public final Api<O> owner;
    public final O option;
    public final String tag;
    public final int hash;

    public ScopedKey(Api<O> owner, O option, String tag) {
        this.owner = owner;
        this.option = option;
        this.tag = tag;
        // The hash is computed once over the same three fields that equals compares, and since
        // they are final it never goes stale.
        hash = Arrays.hashCode(new Object[]{owner, option, tag});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof ScopedKey)) {
            return false;
        } else {
            ScopedKey key = (ScopedKey) other;
            return Preconditions3.equal(owner, key.owner) && Preconditions3.equal(option, key.option) && Preconditions3.equal(tag, key.tag);
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
