package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A Key instance that does not add any information to an object's digest.
 */
public final class EmptySignature implements Key {

  /**
   * One shared instance is enough, since every instance adds nothing to the digest.
   */
  public static final EmptySignature EMPTY = new EmptySignature();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
