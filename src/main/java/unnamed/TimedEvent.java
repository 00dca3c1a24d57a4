package unnamed;

import java.util.Objects;

/**
 * Wraps an {@link AnalyticsEvent} along with some other state.
 */
public final class TimedEvent {
	public long timestamp;
	/**
	 * 字段不可变
	 */
	public final AnalyticsEvent event;

	public TimedEvent(AnalyticsEvent parcel) {
		// A null event is rejected. timestamp stays 0 until it is assigned.
		Objects.requireNonNull(parcel, "null reference");
		event = parcel;
	}
}
