package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtobufUtil {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final byte[] EMPTY_BYTES = new byte[0];

  static {
    Charset.forName("ISO-8859-1");
    ByteBuffer.wrap(EMPTY_BYTES);
    CodedInput.newInstance(EMPTY_BYTES, 0, 0, false);
  }

  public interface Marker {}

  /**
   * Merges obj into the builder taken from object's input and returns the partial build. It throws
   * IllegalArgumentException when obj is not of the builder's message type.
   */
  public static Object mergeFrom2(Object object, Object obj) {
    MetadataProvider.EditableMetadata input = ((MetadataProvider) object).getInput();
    MetadataProvider other = (MetadataProvider) obj;
    LiteMessage.Builder builder = (LiteMessage.Builder) input;
    if (!builder.defaultInstance.getClass().isInstance(other)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    builder.mergeFrom((LiteMessage) other);
    return builder.buildPartial();
  }

  /** Checks whether an integer value is accepted. */
  public interface RangeVerifier {
    boolean isInRange(int value);
  }

  public static int hashLong(long n) {
    // Folds the high 32 bits into the low ones, like Long.hashCode. For example, 1L << 32 hashes
    // to 1.
    return (int) (n ^ (n >>> 32));
  }

  public static int hashBoolean(boolean b) {
    // These are the same values Boolean.hashCode uses.
    return b ? 1231 : 1237;
  }

  /** A list with random access that can be made immutable. */
  public interface ProtobufList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    /** Returns whether the list is mutable. */
    boolean isMutable();

    /** Returns a mutable clone of this {@link ProtobufList} with the given capacity. */
    ProtobufList<E> mutableCopyWithCapacity(int capacity);
  }
}
