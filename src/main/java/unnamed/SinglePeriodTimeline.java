/*
 * Describes a timeline of exactly one window containing exactly one period, both built from fixed
 * constructor values. getPeriod and getWindow accept only index 0 and fill the object the caller
 * passes in, returning it, rather than allocating a new one. The period is identified by the
 * shared PERIOD_UID object, matched by identity.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class SinglePeriodTimeline extends Descriptor {
    /**
     * Compared by reference in getIndexOfPeriod, so only this exact object maps to index 0; any
     * other object, including null, yields -1.
     */
    public static final Object PERIOD_UID = new Object();
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long elapsedRealtimeEpochOffsetMs;
    public final long periodDurationUs;
    /**
     * Negated to give the period's position in getPeriod, and passed as the last argument of
     * window.set.
     */
    public final long positionInWindowUs;
    /**
     * Default start position within the window before any projection is applied in getWindow.
     */
    public final long windowPositionInPeriodUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final boolean isPlaceholder;
    public final Object mediaItemTag;
    public final SortConfig mediaItem;
    public final MediaMetadata2 manifest;

    static {
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        ImmutableSequence emptyKeys = LazyKt.EMPTY;
        SyncLock2 emptyHeaders = SyncLock2.EMPTY;
        List streamKeys = Collections.EMPTY_LIST;
        ImmutableSequence emptySubtitles = LazyKt.EMPTY;
        SyncLock2 emptyConfig = SyncLock2.EMPTY;
        Uri uri = Uri.EMPTY;
        if (uri != null) {
            new PlaybackConfig(uri, null, streamKeys, emptyConfig);
        }
        Object defaultMediaId = SortConfig.DEFAULT;
        new ClippingProperties(clippingBuilder);
        MediaMetadata metadata = MediaMetadata.EMPTY;
    }

    public SinglePeriodTimeline(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs,
            long periodDurationUs, long positionInWindowUs, long windowPositionInPeriodUs, boolean isSeekable,
            boolean isDynamic, boolean isPlaceholder, TimelineManifest mediaItemTag, SortConfig mediaItem,
            MediaMetadata2 manifest) {
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.periodDurationUs = periodDurationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.windowPositionInPeriodUs = windowPositionInPeriodUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isPlaceholder = isPlaceholder;
        this.mediaItemTag = mediaItemTag;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (PERIOD_UID != uid) {
            return -1;
        }
        return 0;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        // Only index 0 is valid; checkIndex is given a count of 1.
        ItemSourceCheck.checkIndex(periodIndex, 1);
        // The UID is filled only when setIds is true; otherwise null is passed.
        Object uid = setIds ? PERIOD_UID : null;
        long periodPosition = -this.positionInWindowUs;
        period.getClass();
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        period.set(null, uid, 0, this.periodDurationUs, periodPosition, adPlaybackState, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        ItemSourceCheck.checkIndex(periodIndex, 1);
        return PERIOD_UID;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        ItemSourceCheck.checkIndex(windowIndex, 1);
        long defaultPositionUs = this.windowPositionInPeriodUs;
        boolean dynamic = this.isDynamic;
        // Projection applies only to a dynamic, non-placeholder timeline with a nonzero
        // projection. For example, a default of 1,000,000 µs with a projection of 500,000 and a
        // duration of 1,200,000 gives 1,500,000, which exceeds the duration, so the default
        // becomes -9223372036854775807. An unknown duration gives that value directly.
        if (dynamic && !isPlaceholder && defaultPositionProjectionUs != 0L) {
            long durationUs = this.periodDurationUs;
            if (durationUs != -9223372036854775807L) {
                defaultPositionUs += defaultPositionProjectionUs;
                if (defaultPositionUs > durationUs) {
                    defaultPositionUs = -9223372036854775807L;
                }
            } else {
                defaultPositionUs = -9223372036854775807L;
            }
        }
        // The window's duration argument is the period duration, and its period range is 0 to 0.
        window.set(TimelineWindow.SINGLE_WINDOW_UID, this.mediaItem, mediaItemTag, presentationStartTimeMs, windowStartTimeMs,
                -9223372036854775807L, isSeekable, dynamic, manifest, defaultPositionUs, this.periodDurationUs, 0, 0,
                positionInWindowUs);
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
