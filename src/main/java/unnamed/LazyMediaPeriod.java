/*
 * Wraps a media period that does not exist yet and forwards calls to it once prepareMediaPeriod
 * creates it from the source. Preparation starts when both the callback (set by i) and the period
 * exist, in whichever order they arrive. If an override start position has been set, it is used in
 * place of startPositionUs. Most forwarding methods throw NullPointerException before the period
 * exists. a() and r() return false until then, and o() reports errors from the source instead.
 */
package unnamed;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;

/**
 * A `MediaPeriod` that defers obtaining its `MediaPeriod` from a `MediaSource` until {@link
 * #prepareMediaPeriod(MediaSource.MediaPeriodId)} is called.
 */
public final class LazyMediaPeriod
		implements MediaPeriod, MediaPeriod.MediaPeriodCallback {

	public final MediaSource.MediaPeriodId periodId;
	public final Allocator allocator;
	public final MediaSource mediaSource;
	public MediaPeriod mediaPeriod;
	public MediaPeriodCallback callback;
	/**
	 * The start position asked for at construction, used whenever no override is set.
	 */
	public long startPositionUs;
	// -9223372036854775807L marks an unset position.
	public long startPositionOverrideUs;

	public LazyMediaPeriod(
			MediaSource mediaSource,
			MediaSource.MediaPeriodId id,
			Allocator allocator,
			long startPositionUs) {
		this.periodId = id;
		this.allocator = allocator;
		this.mediaSource = mediaSource;
		this.startPositionUs = startPositionUs;
		// The override starts unset, so preparation uses startPositionUs.
		this.startPositionOverrideUs = -9223372036854775807L;
	}

	@Override
	public void c(MediaPeriod mediaPeriod) {
		// Passes this wrapper, not the inner period, to the outer callback, so listeners only ever
		// see the wrapper.
		this.callback.c(this);
	}

	@Override
	public void d(Identifiable mediaPeriod) {
		this.callback.d(this);
	}

	@Override
	public void i(MediaPeriodCallback callback, long positionUs) {
		this.callback = callback;
		// If the period has not been created yet, only the callback is stored, and
		// prepareMediaPeriod starts preparation later.
		if (mediaPeriod != null) {
			long preparePositionUs = startPositionUs;
			if (startPositionOverrideUs != -9223372036854775807L) {
				preparePositionUs = startPositionOverrideUs;
			}

			mediaPeriod.i(this, preparePositionUs);
		}
	}

	public void prepareMediaPeriod(MediaSource.MediaPeriodId id) {
		long preparePositionUs = this.startPositionUs;
		if (startPositionOverrideUs != -9223372036854775807L) {
			preparePositionUs = startPositionOverrideUs;
		}

		mediaPeriod = mediaSource.d(id, allocator, preparePositionUs);
		// Prepares at once only if i() has already supplied a callback; otherwise i() prepares
		// later.
		if (callback != null) {
			mediaPeriod.i(this, preparePositionUs);
		}
	}

	@Override
	public long n() {
		// Needs prepareMediaPeriod to have run first, as do the other direct forwards.
		return mediaPeriod.n();
	}

	@Override
	public long h() {
		return mediaPeriod.h();
	}

	@Override
	public long g() {
		return mediaPeriod.g();
	}

	@Override
	public void s(long positionUs) {
		mediaPeriod.s(positionUs);
	}

	@Override
	public void o() throws IOException {
		try {
			if (mediaPeriod != null) {
				mediaPeriod.o();
			} else {
				// Until the period exists, load errors come from the media source itself.
				mediaSource.c();
			}
		} catch (IOException e) {
			throw e;
		}
	}

	@Override
	public MediaPeriodMediaTrackGroups j() {
		return mediaPeriod.j();
	}

	@Override
	public long e(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
		// Example: with startPositionUs 0 and an override of 5000000, a call at position 0 becomes
		// 5000000 and clears the override, so a later call at 0 stays at 0. A call at any other
		// position leaves the override in place.
		if (startPositionOverrideUs != -9223372036854775807L && positionUs == startPositionUs) {
			// The override replaces the requested start position once.
			positionUs = startPositionOverrideUs;
			startPositionOverrideUs = -9223372036854775807L;
		}

		return mediaPeriod.e(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
	}

	@Override
	public void p(long positionUs, boolean toKeyframe) {
		mediaPeriod.p(positionUs, toKeyframe);
	}

	@Override
	public long q(long positionUs) {
		return mediaPeriod.q(positionUs);
	}

	@Override
	public long b(long positionUs, SeekParameters seekParameters) {
		return mediaPeriod.b(positionUs, seekParameters);
	}

	@Override
	public boolean a() {
		// Reports false instead of throwing while the period does not exist.
		return mediaPeriod != null && mediaPeriod.a();
	}

	@Override
	public boolean r(long loadingPositionUs) {
		return mediaPeriod != null && mediaPeriod.r(loadingPositionUs);
	}
}
