/*
 * Declares the operations a value type needs: creating, recycling and copying values, testing
 * emptiness, equality and hashing, and filling a value from a CodedInputReader or from a byte
 * range.
 */
package unnamed;

import java.io.IOException;

public interface ValueCodec<T> {
   T createValue();

   void recycleValue(T value);

   void copyValue(T target, T source);

   boolean isEmptyValue(T value);

   void encodeValue(T value, CodedInputReader reader, ax3 registry) throws IOException;

   boolean valuesEqual(T first, T second);

   int hashValue(T value);

   void decodeValue(T value, byte[] data, int offset, int limit, DecodeRegisters registers) throws IOException;
}
