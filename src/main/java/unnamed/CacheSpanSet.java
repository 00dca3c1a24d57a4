package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Stores {@link h32}s.
 */
public final class CacheSpanSet {

	/**
	 * A length of -1 marks an open-ended range. isExcluded treats every position at or after its
	 * start as excluded.
	 */
	public static final class ExcludedRange {

		public final long position;
		public final long length;

		public ExcludedRange(long position, long length) {
			this.position = position;
			this.length = length;
		}
	}

	public final String key;

	public final int cacheId;
	public final TreeSet<s32> spans;
	public final ArrayList<ExcludedRange> excludedRanges;
	public o32 evictor;

	public CacheSpanSet(int cacheId, String key, o32 evictor) {
		this.cacheId = cacheId;
		this.key = key;
		this.evictor = evictor;
		this.spans = new TreeSet<>();
		this.excludedRanges = new ArrayList<>();
	}

	/**
	 * Returns the number of contiguously cached bytes starting at `start`, up to `length`. If
	 * `start` is not cached, returns the negated length of the hole starting there instead.
	 *
	 * @param start  Start point in the cache.
	 * @param length Maximum length to consider.
	 * @return The cached length, or the negated hole length, never larger than the `length`
	 * parameter in absolute value.
	 */
	public long getCachedLength(long start, long length) {
		Assertions.checkArgument(start >= 0);
		Assertions.checkArgument(length >= 0);
		final h32 lookupSpan = findSpan(start, length);
		if (lookupSpan.f) {
			long endOffset = start + length;
			// start + length can pass Long.MAX_VALUE and wrap negative, e.g. start 10 with length
			// Long.MAX_VALUE. Clamping keeps the end comparison below correct.
			if (endOffset < 0) {
				// Overflow.
				endOffset = Long.MAX_VALUE;
			}
			long currentEndOffset = lookupSpan.d + lookupSpan.e;
			if (currentEndOffset < endOffset) {
				// Later spans are walked in order. Each one that starts at or before the current
				// end extends the run, so abutting spans count as one contiguous range.
				for (final s32 next : spans.tailSet((s32) lookupSpan, false)) {
					if (next.d > currentEndOffset) {
						// A hole starts before the next span.
						break;
					}
					currentEndOffset = Math.max(currentEndOffset, next.d + next.e);
					if (currentEndOffset >= endOffset) {
						break;
					}
				}
			}
			return Math.min(currentEndOffset - start, length);
		} else {
			// A hole length of -1 means no cached span follows, so the hole is unbounded. E.g. a
			// hole of 100 with length 40 returns -40.
			long holeLength = lookupSpan.e != -1 ? lookupSpan.e : Long.MAX_VALUE;
			return -Math.min(holeLength, length);
		}
	}

	/**
	 * Queries the cache for a given byte position.
	 *
	 * @param position The position of interest.
	 * @param length   The maximum length of span to return for holes in the cache.
	 * @return The cached span containing `position`, or else a hole span starting at `position`
	 * that ends at the next cached span and is no longer than `length`.
	 */
	public s32 findSpan(long position, long length) {
		// The probe has length -1. floor yields the greatest span not ordered after it, and that
		// span holds position only if it ends past it.
		s32 lookupSpan = new s32(this.key, position, -1, -9223372036854775807L, null);
		s32 floorSpan = this.spans.floor(lookupSpan);
		if (floorSpan != null && floorSpan.d + floorSpan.e > position) {
			return floorSpan;
		}
		s32 ceilSpan = this.spans.ceiling(lookupSpan);
		if (ceilSpan != null) {
			// The hole is the gap to the next span, capped by length unless length is -1. E.g.
			// next span at 100, position 60, length 50 gives 40.
			long maxLength = ceilSpan.d - position;
			if (length != -1) {
				maxLength = Math.min(maxLength, length);
			}
			length = maxLength;
		}
		// With no later span and length -1, the hole keeps length -1, meaning unbounded.
		return new s32(this.key, position, length, -9223372036854775807L, null);
	}

	/**
	 * Check if a position is excluded or not.
	 *
	 * @param position Position to look up.
	 * @param length   Length from the position.
	 * @return Returns true if the position is excluded.
	 */
	public boolean isExcluded(long position, long length) {
		// A query of length -1 never matches a bounded range. A bounded range excludes only when
		// the whole queried span lies inside it.
		for (int i = 0; i < this.excludedRanges.size(); i++) {
			ExcludedRange excludedRange = this.excludedRanges.get(i);
			if (excludedRange.length == -1) {
				if (position >= excludedRange.position) {
					return true;
				}
			} else if (length != -1 && excludedRange.position <= position
					&& position + length <= excludedRange.position + excludedRange.length) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object thatObj) {
		if (this == thatObj) {
			return true;
		}
		if (thatObj == null || CacheSpanSet.class != thatObj.getClass()) {
			return false;
		}
		CacheSpanSet that = (CacheSpanSet) thatObj;
		// excludedRanges take no part in equality.
		return (this.cacheId != that.cacheId ? false :
				this.key.equals(that.key) && this.spans.equals(that.spans))
				&& evictor.equals(that.evictor);
	}

	@Override
	public int hashCode() {
		// spans are left out, so the hash stays fixed as spans change while still agreeing with
		// equals.
		return (31 * ((31 * this.cacheId) + this.key.hashCode())) + evictor.hashCode();
	}
}
