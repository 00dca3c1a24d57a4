package unnamed;

/**
 * IntKeyedSparseArrays map integers to Objects. Unlike a normal array of Objects,
 * there can be gaps in the indices.
 * <p>
 * <p>Note that this container keeps its mappings in an array data structure,
 * using a binary search to find keys.</p>
 * <p>
 * <p>Slots holding {@link #DELETED} are treated as empty and can be re-used
 * when a key is inserted at that position.</p>
 *
 * @param <E> The type that the int keys map to.
 */
public class IntKeyedSparseArray<E> implements Cloneable {
	/**
	 * Sentinel for a removed slot, compared by identity. getOrDefault treats it as absent, but
	 * valueAt returns it as is.
	 */
	public static final Object DELETED = new Object();

	/**
	 * Number of used slots in keys and values.
	 */
	public int count;
	/**
	 * keys[0..count) stays sorted ascending for binary search. keys and values always have the
	 * same length, and slots past count are unused.
	 */
	public int[] keys;
	public Object[] values;

	public IntKeyedSparseArray() {
		this.keys = new int[ContainerHelpers.idealIntArraySize(10)];
		this.values = new Object[this.keys.length];
	}

	public void put(int key, E value) {
		int size = this.count;
		// keys的末尾索引值是非降序的
		if (size != 0 && key <= this.keys[size - 1]) {
			insertValue(key, value);
			return;
		}

		// 数组已满，扩容两个数组
		if (size >= this.keys.length) {
			// Grows to idealIntArraySize(count + 1) and copies both arrays, so they keep equal
			// lengths.
			int newSize = ContainerHelpers.idealIntArraySize(size + 1);
			int[] newKeys = new int[newSize];
			Object[] newValues = new Object[newSize];
			int[] oldKeys = this.keys;
			System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
			Object[] oldValues = this.values;
			System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);

			this.keys = newKeys;
			this.values = newValues;
		}

		this.keys[size] = key;
		this.values[size] = value;
		this.count = size + 1;
	}

	@Override
	public IntKeyedSparseArray<E> clone() {
		try {
			IntKeyedSparseArray<E> l = (IntKeyedSparseArray<E>) super.clone();
			// The arrays are copied so later puts on either map don't affect the other. The stored
			// values themselves are shared.
			l.keys = (int[]) this.keys.clone();
			l.values = (Object[]) this.values.clone();
			return l;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public E get(int id) {
		return getOrDefault(id, null);
	}

	/**
	 * @param index key
	 * @return key对应的值
	 */
	public E getOrDefault(int index, E defaultValue) {
		// Only the first count keys are searched. A negative result means the key is absent.
		int i = ContainerHelpers.binarySearch(this.keys, this.count, index);
		if (i >= 0 && this.values[i] != DELETED) {
			return (E) this.values[i];
		}
		return defaultValue;
	}

	public int keyAt(int index) {
		return this.keys[index];
	}

	/**
	 * Inserts or replaces the value for the key, keeping the keys sorted.
	 */
	public void insertValue(int key, E value) {
		int i = ContainerHelpers.binarySearch(this.keys, this.count, key);
		if (i >= 0) {
			// key已存在
			this.values[i] = value;
		} else {
			// ~i is the insertion point
			i = ~i;

			// Reuses a DELETED slot at the insertion point without shifting. Order holds because
			// the new key is smaller than the key it overwrites.
			if (i < this.count && this.values[i] == DELETED) {
				// keys[index] 是无效entry(代表),标记为可重用空间，覆盖key和值
				this.keys[i] = key;
				this.values[i] = value;
				return;
			}

			// 数组已满，扩容两个数组
			if (this.count >= this.keys.length) {
				int n = ContainerHelpers.idealIntArraySize(this.count + 1);
				int[] nkeys = new int[n];
				Object[] nvalues = new Object[n];
				System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);

				System.arraycopy(this.values, 0, nvalues, 0, this.values.length);
				this.keys = nkeys;
				this.values = nvalues;
			}

			// this.keys[i~count-1] copy到 this.keys[i+1~count]
			int n = this.count - i;
			if (n != 0) {
				System.arraycopy(this.keys, i, this.keys, i + 1, n);
				System.arraycopy(this.values, i, this.values, i + 1, this.count - i);
			}
			// 插入并更新关联数目
			this.keys[i] = key;
			this.values[i] = value;
			this.count++;
		}
	}

	public int size() {
		return this.count;
	}

	public E valueAt(int index) {
		return (E) this.values[index];
	}

	@Override
	public String toString() {
		if (size() <= 0) {
			return "{}";
		}
		// Capacity guess of about 28 characters per entry.
		StringBuilder buffer = new StringBuilder(this.count * 28);
		buffer.append('{');
		for (int i = 0; i < this.count; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			int key = keyAt(i);
			buffer.append(key);
			buffer.append('=');
			E value = valueAt(i);
			// A map stored inside itself prints a placeholder instead of recursing forever.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}
		buffer.append('}');
		return buffer.toString();
	}
}
