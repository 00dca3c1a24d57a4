/*
 * Wraps a string so it can serve as a key. Equality and hash follow that string alone, and a null
 * key hashes to zero.
 */
package unnamed;

public final class IdentifierKey {
  public final String key;
  public IdentifierKey(String key, IdentifierKeyBuilder dataFlow) {
    this.key = key;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || IdentifierKey.class != o.getClass()) {
      return false;
    }

    IdentifierKey that = (IdentifierKey) o;
    return CommonUtil.areEqual(key, that.key);
  }

  @Override
  public int hashCode() {
    if (key == null) {
      return 0;
    }
    return key.hashCode();
  }
}
