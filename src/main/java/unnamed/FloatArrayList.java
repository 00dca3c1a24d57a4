/*
 * A growable list of primitive floats, backed by an array whose first size slots hold the
 * elements, with boxed Float methods that delegate to typed helpers. Mutating methods first check
 * that the list is mutable and then increment modCount. When the array is full it grows to 1.5
 * times its size plus one. addAll copies another FloatArrayList in bulk and passes any other
 * collection to the superclass. equals and hashCode compare float bit patterns, so NaN equals NaN
 * but 0.0f and -0.0f differ.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractMutableList implements CopyableList,
    PrimitiveCollection, RandomAccess {

  static {
    new FloatArrayList(new float[0], 0).isMutable = false;
  }

  /**
   * Backing array: only indices below size are live, and its length is the capacity.
   */
  public float[] elements;
  public int size;

  public FloatArrayList() {
    this(new float[10], 0);
  }
  /**
   * Adopts the given array without copying it; size must not exceed its length.
   */
  public FloatArrayList(float[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final CopyableList mutableCopyWithCapacity(int capacity) {
    // A capacity equal to size is allowed, and a smaller one would drop elements. Arrays.copyOf
    // fills the extra slots with 0.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }

    return new FloatArrayList(Arrays.copyOf(elements, capacity), size);
  }

  @Override
  public final boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public final int indexOf(Object o) {
    // Non-Float arguments, including null and Double values, are never found.
    if (!(o instanceof Float)) {
      return -1;
    }
    float element = (Float) o;
    int length = size();
    for (int i = 0; i < length; i++) {
      // Uses == rather than bit patterns, so NaN is never found and 0.0f matches -0.0f.
      if (elements[i] == element) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FloatArrayList)) {
      return super.equals(o);
    }

    FloatArrayList other = (FloatArrayList) o;
    if (size != other.size) {
      return false;
    }

    final float[] arr = other.elements;
    for (int i = 0; i < size; i++) {
      if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Uses the same 31-multiplier formula as List.hashCode, but over bit patterns: [1.0f] gives
      // 31 + 1065353216 = 1065353247.
      result = (31 * result) + Float.floatToIntBits(elements[i]);
    }
    return result;
  }

  @Override
  public final void add(int index, Object element) {
    // Unboxing throws NullPointerException for null and ClassCastException for a non-Float.
    float floatValue = (Float) element;
    add(index, floatValue);
  }

  public final void addFloat(float element) {
    ensureIsMutable();

    // When full, the capacity becomes size*3/2+1, so 10 grows to 16 and a zero-length array grows
    // to 1.
    if (size == elements.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      float[] newElements = new float[length];
      System.arraycopy(elements, 0, newElements, 0, size);
      elements = newElements;
    }

    elements[size++] = element;
    modCount++;
  }

  private void add(int index, float element) {
    ensureIsMutable();

    // An index equal to size is valid and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }

    // With spare capacity, the tail shifts right in place; otherwise the copy into the new array
    // does the shift, so each element moves only once.
    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      float[] newElements = new float[length];

      // Copy the first part directly
      System.arraycopy(elements, 0, newElements, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(elements, index, newElements, index + 1, size - index);
      elements = newElements;
    }

    elements[index] = element;
    size++;
    modCount++;
  }

  @Override
  public final boolean add(Object element) {
    addFloat((Float) element);
    return true;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureIsMutable();

    Charset charset = EncodingConstants.CHARSET;
    Objects.requireNonNull(collection);

    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }

    FloatArrayList list = (FloatArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Space left before int overflow, e.g. Integer.MAX_VALUE - 10 when size is 10.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > elements.length) {
      elements = Arrays.copyOf(elements, newSize);
    }

    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final Object get(int index) {
    return getFloat(index);
  }

  private float getFloat(int index) {
    ensureIndexInRange(index);
    return elements[index];
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Object set(int index, Object element) {
    return setFloat(index, (Float) element);
  }

  private float setFloat(int index, float element) {
    ensureIsMutable();
    ensureIndexInRange(index);
    float previous = elements[index];
    elements[index] = element;
    return previous;
  }

  @Override
  public final Object remove(int index) {
    ensureIsMutable();
    ensureIndexInRange(index);
    float value = elements[index];
    // Removing the last element needs no shift; its old value stays in the array beyond size.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();

    // Equal indices remove nothing. For example, with size 5, removeRange(1,3) moves elements 3
    // and 4 into slots 1 and 2 and leaves size 3.
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  public final void ensureIndexInRange(int index) {
    // Valid indices run from 0 to size-1, whatever the array's capacity.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }
  }

  public final String makeOutOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
