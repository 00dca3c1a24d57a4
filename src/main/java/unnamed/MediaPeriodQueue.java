/*
 * Keeps a singly linked queue of media period holders, from the playing holder at the front
 * through the reading holder to the loading holder at the end, and derives from an ExoPlayer
 * Timeline the period info of what should be buffered next. Holders are linked through their next
 * field and counted in length; advancePlayingPeriod removes from the front, removeAfter truncates
 * from any holder, and clear empties everything. Period ids carry a window sequence number that is
 * reused when the window is already known and otherwise drawn from an increasing counter. Every
 * Timeline query writes into the shared period and window scratch objects, so each method fetches
 * the period it needs again before reading them.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Assertions;

import android.os.Handler;
import android.util.Pair;

import com.google.common.collect.ImmutableList;

/**
 * Holds the queue of {@link MediaPeriodHolder}s for the playback {@link Timeline}, together with
 * the playing, reading and loading period holders.
 */
public final class MediaPeriodQueue {

    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Ad group time used for groups that play at the period end; it is never taken as a duration.
     */
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
    private static final int INDEX_UNSET = -1;

    /**
     * Scratch objects filled by every Timeline lookup; their contents hold only until the next
     * lookup.
     */
    public final Timeline.Period period;
    public final Timeline.Window window;
    public final AnalyticsCollector analyticsCollector;
    public final Handler eventHandler;

    /**
     * Source of new window sequence numbers; incremented after each use so no number is handed out
     * twice.
     */
    public long nextWindowSequenceNumber;
    /**
     * Uid and sequence number of the front holder when the queue was last emptied, so
     * resolveMediaPeriodId can keep that window's sequence number when the queue refills.
     */
    public Object oldFrontPeriodUid;
    public long oldFrontPeriodWindowSequenceNumber;
    /**
     * Passed to every getNextPeriodIndex call, so changing these changes which period counts as
     * next.
     */
    public int repeatMode;
    public boolean shuffleModeEnabled;

    // Front of the queue.
    public MediaPeriodHolder playing;
    /**
     * Holder the renderers read from; it lies between playing and loading and falls back to
     * playing when removed.
     */
    public MediaPeriodHolder reading;

    // End of the queue.
    public MediaPeriodHolder loading;

    // Number of period holders in the queue.
    public int length;

    /**
     * The scratch period and window are created once here and reused for the queue's lifetime.
     */
    public MediaPeriodQueue(final AnalyticsCollector analyticsCollector, final Handler eventHandler) {
        this.analyticsCollector = analyticsCollector;
        this.eventHandler = eventHandler;
        period = new Timeline.Period();
        window = new Timeline.Window();
    }

    /**
     * Overwrites the passed period. If the position falls in an ad group still to be played, the
     * id points at that group's first ad to play; otherwise it is a content id recording the next
     * ad group after the position, or INDEX_UNSET if there is none.
     */
    public static MediaSource.MediaPeriodId resolveMediaPeriodIdForAds(
            Timeline timeline,
            Object periodUid,
            long positionUs,
            long windowSequenceNumber,
            Timeline.Period period) {
        timeline.getPeriodByUid(periodUid, period);
        int adGroupIndex = period.getAdGroupIndexForPositionUs(positionUs);
        return adGroupIndex == INDEX_UNSET
                ? new MediaSource.MediaPeriodId(periodUid, windowSequenceNumber, period.getAdGroupIndexAfterPositionUs(positionUs))
                : new MediaSource.MediaPeriodId(periodUid, adGroupIndex, period.getFirstAdIndexToPlay(adGroupIndex), windowSequenceNumber);
    }

    /** Removes the playing period holder from the front of the queue and returns the new playing one. */
    public MediaPeriodHolder advancePlayingPeriod() {
        // Empty queue: nothing to advance.
        if (playing == null) {
            return null;
        }
        // Moves reading along so it never points at the released holder.
        if (playing == reading) {
            reading = playing.next;
        }
        playing.release();
        length--;
        // Queue now empty: remember the released front so the next queue can reuse its window
        // sequence number.
        if (length == 0) {
            loading = null;
            oldFrontPeriodUid = playing.uid;
            oldFrontPeriodWindowSequenceNumber = playing.info.id.windowSequenceNumber;
        }
        // The new front is the released holder's successor, null when it was the last one.
        playing = playing.next;
        notifyQueueUpdate();
        return playing;
    }

    /**
     * Returns the {@link MediaPeriodInfo} of the period following the one of {@code mediaPeriodHolder},
     * or null if it is not yet available in the {@link Timeline}.
     */
    public final MediaPeriodInfo getFollowingMediaPeriodInfo(
            Timeline timeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
        final MediaPeriodInfo info = mediaPeriodHolder.info;
        // Time still buffered ahead of the renderer in this holder: offset 1_000_000 + duration
        // 5_000_000 - renderer position 3_000_000 = 3_000_000. It can be negative, so it is
        // clamped to zero where used.
        final long bufferedDurationUs = mediaPeriodHolder.rendererPositionOffsetUs + info.durationUs - rendererPositionUs;

        // The holder ends its period, so the next period in timeline order, under the current
        // repeat and shuffle modes, follows.
        if (info.isLastInPeriod) {
            final int currentPeriodIndex = timeline.getIndexOfPeriod(info.id.periodUid);
            final int nextPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
            if (nextPeriodIndex == INDEX_UNSET) {
                return null;
            }

            // Passing true fills period.uid, which is read just below.
            final int nextWindowIndex = timeline.getPeriod(nextPeriodIndex, period, true).windowIndex;

            Object nextPeriodUid = period.uid;
            long windowSequenceNumber = info.id.windowSequenceNumber;
            long startPositionUs;
            long requestedContentPositionUs = 0;

            if (timeline.getWindow(nextWindowIndex, window).firstPeriodIndex == nextPeriodIndex) {
                // We're starting to buffer a new window, so start at its default position.
                final Pair<Object, Long> defaultPosition =
                        timeline.getPeriodPosition(
                                window,
                                period,
                                nextWindowIndex,
                                TIME_UNSET,
                                Math.max(0, bufferedDurationUs));
                if (defaultPosition == null) {
                    return null;
                }
                nextPeriodUid = defaultPosition.first;
                startPositionUs = defaultPosition.second;

                final MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.next;
                // Reuses the sequence number when the queue already holds this period next, so the
                // same window isn't given two numbers.
                if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(nextPeriodUid)) {
                    windowSequenceNumber = nextMediaPeriodHolder.info.id.windowSequenceNumber;
                } else {
                    windowSequenceNumber = nextWindowSequenceNumber++;
                }
                // An unset requested position records that the window's default position was used.
                requestedContentPositionUs = TIME_UNSET;
            } else {
                // A later period of the same window starts at its beginning and keeps the sequence
                // number.
                startPositionUs = 0;
            }

            return getMediaPeriodInfo(timeline,
                    resolveMediaPeriodIdForAds(timeline, nextPeriodUid, startPositionUs, windowSequenceNumber, period),
                    requestedContentPositionUs, startPositionUs);
        }

        // Otherwise the next piece lies inside the same period, after an ad or after a content
        // piece.
        final MediaSource.MediaPeriodId id = info.id;
        timeline.getPeriodByUid(id.periodUid, period);

        if (id.isAd()) {
            final int adGroupIndex = id.adGroupIndex;
            final AdPlaybackState.AdGroup[] adGroups = period.adPlaybackState.adGroups;
            final int adCountInCurrentAdGroup = adGroups[adGroupIndex].count;
            // A count of -1 means the number of ads is still unknown, so what follows can't be
            // decided yet.
            if (adCountInCurrentAdGroup == -1) {
                return null;
            }
            final int nextAdIndexInAdGroup = adGroups[adGroupIndex].getNextAdIndexToPlay(id.adIndexInAdGroup);
            // Another ad of the same group follows; null while that ad isn't available.
            if (nextAdIndexInAdGroup < adCountInCurrentAdGroup) {
                return period.isAdAvailable(adGroupIndex, nextAdIndexInAdGroup)
                        ? getMediaPeriodInfoForAd(
                            timeline, id.periodUid, adGroupIndex, nextAdIndexInAdGroup, info.requestedContentPositionUs, id.windowSequenceNumber)
                        : null;
            }

            // Play content from the requested position, or the window's default position if unset.
            long startPositionUs = info.requestedContentPositionUs;
            if (startPositionUs == TIME_UNSET) {
                final Pair<Object, Long> defaultPosition =
                        timeline.getPeriodPosition(
                                window,
                                period,
                                period.windowIndex,
                                TIME_UNSET,
                                Math.max(0, bufferedDurationUs));
                if (defaultPosition == null) {
                    return null;
                }
                startPositionUs = defaultPosition.second;
            }

            // The ad group is finished, so content resumes in the same period.
            return getMediaPeriodInfoForContent(
                    timeline,
                    id.periodUid,
                    startPositionUs,
                    info.requestedContentPositionUs,
                    id.windowSequenceNumber);
        }

        // A content piece that isn't last in its period ends at an ad group; look that group up at
        // the piece's end.
        final int nextAdGroupIndex = period.getAdGroupIndexForPositionUs(info.endPositionUs);
        // No group is pending at that position, so content continues from the end of this piece: a
        // piece ending at 30_000_000 resumes at 30_000_000.
        if (nextAdGroupIndex == INDEX_UNSET) {
            return getMediaPeriodInfoForContent(
                    timeline, id.periodUid, info.durationUs, info.durationUs, id.windowSequenceNumber);
        }

        // Plays the group's first ad to play, with the content position set to this piece's
        // duration so content resumes there afterwards.
        final int adIndexInAdGroup = period.getFirstAdIndexToPlay(nextAdGroupIndex);
        return period.isAdAvailable(nextAdGroupIndex, adIndexInAdGroup)
                ? getMediaPeriodInfoForAd(
                    timeline, id.periodUid, nextAdGroupIndex, adIndexInAdGroup, info.durationUs, id.windowSequenceNumber)
                : null;
    }

    /** Returns the {@link MediaPeriodInfo} for a given {@link MediaSource.MediaPeriodId} and start position. */
    public final MediaPeriodInfo getMediaPeriodInfo(
            Timeline timeline, MediaSource.MediaPeriodId id, long requestedContentPositionUs, long startPositionUs) {
        // An ad id only yields info when the ad is available; otherwise the result is null.
        timeline.getPeriodByUid(id.periodUid, period);
        if (id.isAd()) {
            if (!period.isAdAvailable(id.adGroupIndex, id.adIndexInAdGroup)) {
                return null;
            }

            return getMediaPeriodInfoForAd(timeline,
                    id.periodUid,
                    id.adGroupIndex,
                    id.adIndexInAdGroup,
                    requestedContentPositionUs,
                    id.windowSequenceNumber);
        }

        return getMediaPeriodInfoForContent(timeline, id.periodUid, startPositionUs, requestedContentPositionUs,
                id.windowSequenceNumber);
    }

    private MediaPeriodInfo getMediaPeriodInfoForAdUnused() {
        return null;
    }

    public final MediaPeriodInfo getMediaPeriodInfoForAd(
            Timeline timeline,
            Object periodUid,
            int adGroupIndex,
            int adIndexInAdGroup,
            long contentPositionUs,
            long windowSequenceNumber) {
        MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);

        // May be TIME_UNSET when the ad's duration isn't known.
        final long durationUs = timeline.getPeriodByUid(periodUid, period).getAdDurationUs(adGroupIndex, adIndexInAdGroup);
        long adResumePositionUs = 0;
        // Only the first ad to play in the group (the next one after index -1) starts at the
        // period's saved ad resume position; later ads start at 0.
        if (adIndexInAdGroup == period.adPlaybackState.adGroups[adGroupIndex].getNextAdIndexToPlay(-1)) {
            adResumePositionUs = period.getAdResumePositionUs();
        }

        final long startPositionUs;
        // Clamps a start at or past a known end: duration 10_000_000 with resume 12_000_000 gives
        // 9_999_999, and duration 0 gives 0.
        if (durationUs != TIME_UNSET && adResumePositionUs >= durationUs) {
            startPositionUs = Math.max(0, durationUs - 1);
        } else {
            startPositionUs = adResumePositionUs;
        }

        // Ad infos carry no end position, and their last-in-period, window and timeline flags are
        // all false.
        return new MediaPeriodInfo(id,
                startPositionUs,
                contentPositionUs,
                TIME_UNSET,
                durationUs,
                false,
                false,
                false);
    }

    public final MediaPeriodInfo getMediaPeriodInfoForContent(
            Timeline timeline,
            Object periodUid,
            long startPositionUs,
            long requestedContentPositionUs,
            long windowSequenceNumber) {
        timeline.getPeriodByUid(periodUid, period);
        // Example: with unplayed ad groups at 0 and 60_000_000 and a start of 10_000_000, the
        // group at 60_000_000 is chosen, so the piece ends there with duration 60_000_000.
        final int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
        MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);

        final boolean isLastInPeriod = isLastInPeriodWithoutAds(id);
        final boolean isLastInWindow = isLastPeriodInWindow(timeline, id);
        final boolean isLastInTimeline = isLastPeriodInTimeline(timeline, id, isLastInPeriod);

        final long endPositionUs;
        if (nextAdGroupIndex != INDEX_UNSET) {
            endPositionUs = period.adPlaybackState.adGroupTimesUs[nextAdGroupIndex];
        } else {
            endPositionUs = TIME_UNSET;
        }

        final long durationUs;
        // An end-of-source (post-roll) or unset end falls back to the period's own duration.
        if (endPositionUs != TIME_UNSET && endPositionUs != TIME_END_OF_SOURCE) {
            durationUs = endPositionUs;
        } else {
            durationUs = period.durationUs;
        }

        // Same clamp as for ads, keeping the start before a known end.
        return new MediaPeriodInfo(
                id,
                durationUs != TIME_UNSET && startPositionUs >= durationUs
                        ? Math.max(0, durationUs - 1)
                        : startPositionUs,
                requestedContentPositionUs,
                endPositionUs,
                durationUs,
                isLastInPeriod,
                isLastInWindow,
                isLastInTimeline);
    }

    /** Returns {@code info} with its duration and last-period flags updated for the given timeline. */
    public MediaPeriodInfo getUpdatedMediaPeriodInfo(
            Timeline timeline, MediaPeriodInfo info) {
        final MediaSource.MediaPeriodId id = info.id;
        // Flags are recomputed because the timeline may have changed; a dynamic window that
        // becomes static, for example, can make this period last in the timeline.
        final boolean isLastInPeriod = isLastInPeriodWithoutAds(id);
        final boolean isLastInWindow = isLastPeriodInWindow(timeline, id);
        final boolean isLastInTimeline = isLastPeriodInTimeline(timeline, id, isLastInPeriod);

        timeline.getPeriodByUid(info.id.periodUid, period);
        long durationUs;
        if (id.isAd()) {
            durationUs = period.getAdDurationUs(id.adGroupIndex, id.adIndexInAdGroup);
        } else {
            durationUs = info.endPositionUs;
            // Content without a real ad-group end takes the period's duration instead.
            if (durationUs == TIME_UNSET || durationUs == TIME_END_OF_SOURCE) {
                durationUs = period.durationUs;
            }
        }

        return new MediaPeriodInfo(
                id,
                info.startPositionUs,
                info.requestedContentPositionUs,
                info.endPositionUs,
                durationUs,
                isLastInPeriod,
                isLastInWindow,
                isLastInTimeline);
    }

    /** If there is a loading period, reevaluates its buffer. */
    public void reevaluateBuffer(long rendererPositionUs) {
        // Local copy, so the null check and later uses see the same holder.
        final MediaPeriodHolder loading = this.loading;
        if (loading != null) {
            Assertions.checkState(loading.isLoadingMediaPeriod());
            if (loading.prepared) {
                // Converts renderer time to period time by removing the holder's offset;
                // unprepared periods are skipped.
                loading.mediaPeriod.reevaluateBuffer(rendererPositionUs - loading.rendererPositionOffsetUs);
            }
        }
    }

    /** Removes all period holders after the given period holder and returns whether the reading one was removed. */
    public boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
        // The given holder must not be null.
        Assertions.checkState(mediaPeriodHolder != null);
        // Already the end of the queue: nothing is removed and no update is posted.
        if (mediaPeriodHolder.equals(loading)) {
            return false;
        }
        boolean removedReading = false;
        // The given holder becomes the new end before its followers are released.
        loading = mediaPeriodHolder;
        while (mediaPeriodHolder.next != null) {
            mediaPeriodHolder = mediaPeriodHolder.next;
            // Removing the reading holder sends reading back to playing, which the return value
            // reports.
            if (mediaPeriodHolder == reading) {
                reading = playing;
                removedReading = true;
            }
            mediaPeriodHolder.release();
            length--;
        }
        final MediaPeriodHolder newLoading = loading;
        // The link is cleared only when something followed, between disabling and re-enabling the
        // holder's track selections.
        if (newLoading.next != null) {
            newLoading.disableTrackSelectionsInResult();
            newLoading.next = null;
            newLoading.enableTrackSelectionsInResult();
        }
        notifyQueueUpdate();
        return removedReading;
    }

    /** Resolves the period id for the given period and position, reusing a known window sequence number. */
    public MediaSource.MediaPeriodId resolveMediaPeriodId(Timeline timeline, Object periodUid, long positionUs) {
        // The sequence number comes from, in order: the remembered old front if it is still in the
        // timeline in the same window, a queued holder for the same period, a queued holder in the
        // same window, else a new number.
        final int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
        int oldFrontPeriodIndex;
        long windowSequenceNumber;
        if (oldFrontPeriodUid != null
                && (oldFrontPeriodIndex = timeline.getIndexOfPeriod(oldFrontPeriodUid)) != INDEX_UNSET
                && timeline.getPeriod(oldFrontPeriodIndex, period).windowIndex == windowIndex) {
            windowSequenceNumber = oldFrontPeriodWindowSequenceNumber;
        } else {
            search:
            {
                for (MediaPeriodHolder holder = playing; holder != null; holder = holder.next) {
                    if (holder.uid.equals(periodUid)) {
                        windowSequenceNumber = holder.info.id.windowSequenceNumber;
                        break search;
                    }
                }
                for (MediaPeriodHolder holder = playing; holder != null; holder = holder.next) {
                    final int indexOfHolderInTimeline = timeline.getIndexOfPeriod(holder.uid);
                    if (indexOfHolderInTimeline != INDEX_UNSET
                            && timeline.getPeriod(indexOfHolderInTimeline, period).windowIndex == windowIndex) {
                        windowSequenceNumber = holder.info.id.windowSequenceNumber;
                        break search;
                    }
                }
                windowSequenceNumber = nextWindowSequenceNumber++;
                // With an empty queue the new number is remembered as the old front, so further
                // resolves for this window before any holder is added get the same number.
                if (playing == null) {
                    oldFrontPeriodUid = periodUid;
                    oldFrontPeriodWindowSequenceNumber = windowSequenceNumber;
                }
            }
        }
        return resolveMediaPeriodIdForAds(timeline, periodUid, positionUs, windowSequenceNumber, period);
    }

    /** Clears the queue. */
    public void clear() {
        // Empty queue: returns without posting an update.
        if (length == 0) {
            return;
        }
        MediaPeriodHolder front = playing;
        Assertions.checkStateNotNull(front);
        // Remembers the front so resolveMediaPeriodId can reuse its sequence number after the
        // queue refills.
        oldFrontPeriodUid = front.uid;
        oldFrontPeriodWindowSequenceNumber = front.info.id.windowSequenceNumber;
        while (front != null) {
            front.release();
            front = front.next;
        }
        playing = null;
        loading = null;
        reading = null;
        length = 0;
        notifyQueueUpdate();
    }

    /**
     * Updates the period infos of the queue for the given timeline and returns false if the queue
     * can't be kept as it is.
     */
    public boolean updatePlaybackPositions(
            Timeline timeline,
            long rendererPositionUs,
            long maxRendererReadPositionUs) {
        // Walks front to back: the front holder only has its info refreshed, while each later
        // holder must match the info derived from its predecessor.
        MediaPeriodHolder previousPeriodHolder = null;
        MediaPeriodHolder periodHolder = playing;

        while (periodHolder != null) {
            MediaPeriodInfo oldPeriodInfo = periodHolder.info;

            MediaPeriodInfo newPeriodInfo;
            if (previousPeriodHolder == null) {
                newPeriodInfo = getUpdatedMediaPeriodInfo(timeline, oldPeriodInfo);
            } else {
                newPeriodInfo = getFollowingMediaPeriodInfo(timeline, previousPeriodHolder, rendererPositionUs);
                if (newPeriodInfo == null) {
                    // The next period is not yet available in the timeline.
                    return !removeAfter(previousPeriodHolder);
                }
                // A changed id or start position means this holder no longer fits; it and all
                // later holders are dropped, and false is returned only if the reading holder went
                // with them.
                if (!(oldPeriodInfo.startPositionUs == newPeriodInfo.startPositionUs
                        && oldPeriodInfo.id.equals(newPeriodInfo.id))) {
                    return !removeAfter(previousPeriodHolder);
                }
            }

            // Use the new period info but keep the old requested content position.
            long requestedContentPositionUs = oldPeriodInfo.requestedContentPositionUs;
            periodHolder.info =
                    requestedContentPositionUs == newPeriodInfo.requestedContentPositionUs
                            ? newPeriodInfo
                            : new MediaPeriodInfo(
                            newPeriodInfo.id,
                            newPeriodInfo.startPositionUs,
                            requestedContentPositionUs,
                            newPeriodInfo.endPositionUs,
                            newPeriodInfo.durationUs,
                            newPeriodInfo.isLastInPeriod,
                            newPeriodInfo.isLastInWindow,
                            newPeriodInfo.isLastInTimeline);

            // A known duration that changed truncates the queue after this holder. Example: offset
            // 2_000_000 plus new duration 5_000_000 gives 7_000_000; if this is the reading holder
            // and the renderers have already read to 8_000_000, or to the end (Long.MIN_VALUE),
            // false is returned. An unset new duration maps to Long.MAX_VALUE, which no read
            // position exceeds.
            long durationUs = oldPeriodInfo.durationUs;
            long newDurationUs = newPeriodInfo.durationUs;
            if (durationUs != TIME_UNSET && durationUs != newDurationUs) {
                long newDurationInRendererTime = newDurationUs == TIME_UNSET
                        ? Long.MAX_VALUE
                        : periodHolder.rendererPositionOffsetUs + newDurationUs;
                boolean isReadingAndReadBeyondNewDuration = periodHolder == reading
                        && (maxRendererReadPositionUs == Long.MIN_VALUE
                        || maxRendererReadPositionUs >= newDurationInRendererTime);
                return !removeAfter(periodHolder) && !isReadingAndReadBeyondNewDuration;
            }

            previousPeriodHolder = periodHolder;
            periodHolder = periodHolder.next;
        }
        return true;
    }

    /**
     * Updates queued periods, ensuring consistency of the queue with the {@link Timeline}.
     *
     * @return False if the reading period has been removed.
     */
    public final boolean updateQueuedPeriods(Timeline timeline) {
        MediaPeriodHolder periodHolder = playing;
        if (periodHolder == null) {
            // Queue is empty.
            return true;
        }
        int currentPeriodIndex = timeline.getIndexOfPeriod(periodHolder.uid);
        while (true) {
            // Each round steps one period forward in timeline order.
            currentPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
            // Skips the ad and content pieces of the same period to the holder that ends it.
            while (periodHolder.next != null && !periodHolder.info.isLastInPeriod) {
                periodHolder = periodHolder.next;
            }
            MediaPeriodHolder nextPeriodHolder = periodHolder.next;
            // Stops at the queue end, at the end of the timeline, or at the first holder that
            // isn't the timeline's next period.
            if (currentPeriodIndex == INDEX_UNSET || nextPeriodHolder == null || timeline.getIndexOfPeriod(nextPeriodHolder.uid) != currentPeriodIndex) {
                break;
            }
            periodHolder = nextPeriodHolder;
        }
        // Release any period holders that don't match the current timeline anymore.
        boolean readingPeriodRemoved = removeAfter(periodHolder);
        // The last matching holder gets its info refreshed for the new timeline.
        periodHolder.info = getUpdatedMediaPeriodInfo(timeline, periodHolder.info);
        return !readingPeriodRemoved;
    }

    public final void notifyQueueUpdate() {
        // Posted only when an analytics collector exists; the id list is built now, so it reflects
        // the queue at call time rather than when the handler runs.
        if (analyticsCollector != null) {
            ImmutableList.Builder<MediaSource.MediaPeriodId> mediaPeriodIdsBuilder = new ImmutableList.Builder<>();
            for (MediaPeriodHolder period = playing; period != null; period = period.next) {
                mediaPeriodIdsBuilder.add(period.info.id);
            }
            MediaSource.MediaPeriodId readingPeriodId = reading == null ? null : reading.info.id;
            eventHandler.post(new QueueUpdateRunnable(this, mediaPeriodIdsBuilder, readingPeriodId));
        }
    }

    public final boolean isLastInPeriodWithoutAds(MediaSource.MediaPeriodId id) {
        // True for content that plays to the period end with no later ad group.
        return !id.isAd() && id.nextAdGroupIndex == INDEX_UNSET;
    }

    public final boolean isLastPeriodInWindow(Timeline timeline, MediaSource.MediaPeriodId id) {
        if (!isLastInPeriodWithoutAds(id)) {
            return false;
        }
        // Only such content can be the last piece of its window.
        int windowIndex = timeline.getPeriodByUid(id.periodUid, period).windowIndex;
        int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
        return timeline.getWindow(windowIndex, window).lastPeriodIndex == periodIndex;
    }

    public final boolean isLastPeriodInTimeline(Timeline timeline, MediaSource.MediaPeriodId id, boolean isLastInPeriod) {
        int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
        int windowIndex = timeline.getPeriod(periodIndex, period).windowIndex;
        // A dynamic window can still gain periods, so it never counts as last in the timeline.
        return !timeline.getWindow(windowIndex, window).isDynamic
                && timeline.getNextPeriodIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled) == INDEX_UNSET
                && isLastInPeriod;
    }

}
