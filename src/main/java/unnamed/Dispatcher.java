/*
 * Receives player, load, transfer and playback callbacks and turns each into a numbered event for
 * listeners. Every callback first builds a Message2 event time that pairs the position the event
 * refers to with the player's current descriptor, index, period and positions. sendEvent then
 * stores it in eventTimes under the event number, and queues and flushes it through listenerSet.
 * Event times are resolved against mediaPeriodQueue, either by its current, reading or last period
 * id or by a period passed in. The player field is read by every event-time method but is not set
 * in the constructor, so it must be assigned before any callback arrives.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

public final class Dispatcher implements PlaybackEventListener, AnalyticsListener, TransferEventListener, PlayerListener {
    public final TypeSupport clock;
    public final Period period;
    /**
     * Latest event time per event number; each sendEvent replaces the entry for its number.
     */
    public final SparseArray eventTimes;
    public EventDispatcher2 listenerSet;
    /**
     * Tracks the period ids, the current, playing and reading periods, and a descriptor for each
     * period id; every event-time method reads it.
     */
    public final CodecConfig mediaPeriodQueue;
    public ChannelState player;
    public PlaybackInfo playbackInfo;
    /**
     * Only cleared here, by a position discontinuity with reason 1.
     */
    public boolean isWaitingForDiscontinuity;
    public final Window window;

    public Dispatcher(TypeSupport typeSupport) {
        // Throws NullPointerException at once if no clock is given.
        typeSupport.getClass();
        this.clock = typeSupport;
        int baseValue = RequestIds.baseValue;
        Looper looper = Looper.myLooper();
        // Listener events go through the calling thread's looper, or through the main looper when
        // the constructing thread has none.
        Looper eventLooper = looper == null ? Looper.getMainLooper() : looper;
        EventAction eventAction = new EventAction(23);
        this.listenerSet = new EventDispatcher2(eventLooper, typeSupport, eventAction);
        this.window = new Window();
        this.period = new Period();
        // The queue starts with no period ids and no descriptors, and it shares this object's
        // window.
        CodecConfig codecConfig8 = new CodecConfig();
        codecConfig8.window = this.window;
        ListCursor emptyCursor = EmptyList.emptyCursor;
        codecConfig8.periodIds = LazyValue.EMPTY;
        codecConfig8.descriptors = EmptyMap.EMPTY;
        this.mediaPeriodQueue = codecConfig8;
        this.eventTimes = new SparseArray();
    }

    /**
     * Builds an event time for period index i of descriptor, optionally narrowed to mediaPeriodId,
     * and adds the player's current state beside it.
     */
    public final Message2 createEventTimeInternal(Descriptor descriptor, int i, MediaPeriodId mediaPeriodId) {
        MediaPeriodId mediaPeriodId2;
        // With an empty descriptor the given period id is dropped, and the event refers to no
        // period.
        if (descriptor.isEmpty()) {
            mediaPeriodId2 = null;
        } else {
            mediaPeriodId2 = mediaPeriodId;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // True when the event's descriptor and index are the ones the player is on now, so the
        // player's live positions apply.
        boolean z = descriptor.equals(this.player.getDescriptor()) && i == this.player.getCurrentIndex();
        long j = 0L;
        // For a grouped period, the player's position is used only when the player is in the same
        // group and at the same index in the group; otherwise the position stays 0.
        if (mediaPeriodId2 != null && mediaPeriodId2.isGrouped()) {
            if (z && this.player.getGroupIndex() == mediaPeriodId2.groupIndex && this.player.getIndexInGroup() == mediaPeriodId2.indexInGroup) {
                j = this.player.getCurrentPosition();
            }
        } else if (z) {
            ChannelState player = this.player;
            player.verifyThread();
            j = player.delegate.getContentPosition();
        } else if (!descriptor.isEmpty()) {
            // When the event is not on the current item but the descriptor is not empty, the
            // period's default position is used after passing through RequestIds.toMillis; an
            // empty descriptor that is not current leaves the position at 0.
            j = RequestIds.toMillis(descriptor.getPeriod(i, this.period, 0L).defaultPosition);
        }
        MediaPeriodId mediaPeriodId3 = (MediaPeriodId) this.mediaPeriodQueue.currentPeriodId;
        ChannelState player2 = this.player;
        // The last four values come from the player and the queue as they are now, whatever period
        // the event itself refers to.
        return new Message2(elapsedRealtime, descriptor, i, mediaPeriodId2, j, player2.getDescriptor(), player2.getCurrentIndex(), mediaPeriodId3, player2.getCurrentPosition(), player2.getBufferedDuration());
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodId mediaPeriodId, LoadEventData loadEventData, TrackSelectionParameters trackSelectionParameters) {
        // Load callbacks number their events 1000 for started, 1001 completed, 1002 canceled and
        // 1003 error, each timed by the period they name.
        Message2 createEventTimeForPeriod = createEventTimeForPeriod(i, mediaPeriodId);
        sendEvent(createEventTimeForPeriod, 1001, new EventAction(createEventTimeForPeriod, loadEventData, trackSelectionParameters));
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodId mediaPeriodId, LoadEventData loadEventData, TrackSelectionParameters trackSelectionParameters) {
        Message2 createEventTimeForPeriod = createEventTimeForPeriod(i, mediaPeriodId);
        sendEvent(createEventTimeForPeriod, 1000, new EventAction(createEventTimeForPeriod, loadEventData, trackSelectionParameters));
    }

    /**
     * Uses the last id in the queue's period list; when the list is empty there is no id, and the
     * player's current item is used instead.
     */
    public final Message2 createLastEventTime() {
        CodecConfig codecConfig = this.mediaPeriodQueue;
        MediaPeriodId mediaPeriodId = null;
        if (!((EmptyList) codecConfig.periodIds).isEmpty()) {
            mediaPeriodId = (MediaPeriodId) LazyKt.getLast((EmptyList) codecConfig.periodIds);
        }
        return createEventTimeForMediaPeriod(mediaPeriodId);
    }

    /**
     * Builds the event time for a load or media event on window index i, with an optional period
     * id.
     */
    public final Message2 createEventTimeForPeriod(int i, MediaPeriodId mediaPeriodId) {
        this.player.getClass();
        Descriptor descriptor = Descriptor.EMPTY;
        if (mediaPeriodId != null) {
            // A period id with a known descriptor goes through createEventTimeForMediaPeriod,
            // which takes the window index from that descriptor rather than from i; an unknown id
            // is paired with Descriptor.EMPTY and i.
            if (((Descriptor) ((EmptyMap) this.mediaPeriodQueue.descriptors).get(mediaPeriodId)) != null) {
                return createEventTimeForMediaPeriod(mediaPeriodId);
            }
            return createEventTimeInternal(descriptor, i, mediaPeriodId);
        }
        Descriptor currentDescriptor = this.player.getDescriptor();
        // Without a period id, i is checked against the player's descriptor; an index past its
        // count falls back to Descriptor.EMPTY, for example i = 3 with a count of 3.
        if (i < currentDescriptor.getCount()) {
            descriptor = currentDescriptor;
        }
        return createEventTimeInternal(descriptor, i, null);
    }

    @Override
    public final void onTimesChanged(long j, long j2) {
        // Timing and bandwidth reports use the last period in the queue, not the current one.
        Message2 createLastEventTime = createLastEventTime();
        sendEvent(createLastEventTime, 2000, new PositionEvent(createLastEventTime, j, j2));
    }

    /**
     * Decoder, playing-state and playback-parameter events use the reading period id.
     */
    public final Message2 createReadingEventTime() {
        return createEventTimeForMediaPeriod((MediaPeriodId) this.mediaPeriodQueue.readingPeriodId);
    }

    public final void notifyDecoderInitialized(int i, long j, long j2, String str) {
        sendEvent(createReadingEventTime(), 1040, new ReplayEvent(i, j, j2, str));
    }

    public final void notifyIsPlayingChanged(boolean z) {
        Message2 createReadingEventTime = createReadingEventTime();
        sendEvent(createReadingEventTime, 1017, new BooleanEvent(createReadingEventTime, z, 1));
    }

    public final void notifyPlaybackParametersChanged(LoadEventInfo loadEventInfo) {
        Message2 createReadingEventTime = createReadingEventTime();
        sendEvent(createReadingEventTime, 1028, new ObjectEvent(5, createReadingEventTime, loadEventInfo));
    }

    public final void sendEvent(Message2 message2, int i, ListenerEvent listenerEvent) {
        // The event time is recorded before the event is queued, and every event is flushed right
        // after it is queued, so the entry is already in place when flushEvents runs.
        this.eventTimes.put(i, message2);
        EventDispatcher2 eventDispatcher2 = this.listenerSet;
        eventDispatcher2.queueEvent(i, listenerEvent);
        eventDispatcher2.flushEvents();
    }

    @Override
    public final void onSuppressionChanged(int i) {
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 6, new IntEvent(createCurrentEventTime, i, 2));
    }

    @Override
    public final void onProcessed() {
        sendEvent(createLastEventTime(), 21, new EventAction(24));
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 3, new BooleanEvent(createCurrentEventTime, z, 0));
    }

    @Override
    public final void onRequestChanged(int i, boolean z) {
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 5, new IntBooleanEvent(createCurrentEventTime, z, i));
    }

    @Override
    public final void onStateChanged(int i) {
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 4, new IntEvent(createCurrentEventTime, i, 0));
    }

    @Override
    public final void onDescriptorChanged(int i) {
        ChannelState channelState = this.player;
        channelState.getClass();
        CodecConfig codecConfig = this.mediaPeriodQueue;
        // The current period id is re-resolved and the descriptors are refreshed before the event
        // time is built, so the event reflects the new descriptor; doing these steps after
        // building it would resolve against stale entries.
        codecConfig.currentPeriodId = CodecConfig.resolveCurrentPeriodId(channelState, (EmptyList) codecConfig.periodIds, (MediaPeriodId) codecConfig.playingPeriodId, (Window) codecConfig.window);
        codecConfig.updateDescriptors(channelState.getDescriptor());
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 0, new MixedEvent(i, createCurrentEventTime));
    }

    @Override
    public final void onModeChanged(int i) {
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 8, new IntEvent(createCurrentEventTime, i, 1));
    }

    @Override
    public final void onDeviceStateChanged(int i, boolean z) {
        sendEvent(createCurrentEventTime(), -1, new EventAction(21));
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 7, new BooleanEvent(createCurrentEventTime, z, 2));
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, LoadEventData loadEventData, TrackSelectionParameters trackSelectionParameters) {
        Message2 createEventTimeForPeriod = createEventTimeForPeriod(i, mediaPeriodId);
        sendEvent(createEventTimeForPeriod, 1002, new EventAction(createEventTimeForPeriod, loadEventData, trackSelectionParameters));
    }

    @Override
    public final void onTimeChanged(long j) {
        Message2 createLastEventTime = createLastEventTime();
        sendEvent(createLastEventTime, 20, new LongEvent(createLastEventTime, j));
    }

    @Override
    public final void onReset() {
        sendEvent(createCurrentEventTime(), -1, new EventAction(21));
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata2 mediaMetadata2) {
        sendEvent(createCurrentEventTime(), 14, new EventAction(21));
    }

    @Override
    public final void onBandwidthSample(int i, long j, long j2) {
        Message2 createLastEventTime = createLastEventTime();
        sendEvent(createLastEventTime, 1006, new ReplayEvent(createLastEventTime, i, j, j2, 1));
    }

    @Override
    public final void onTrackSelectionChanged(TrackSelectionArray trackSelectionArray) {
        sendEvent(createCurrentEventTime(), 2, new EventAction(21));
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaPeriodId, LoadEventData loadEventData, TrackSelectionParameters trackSelectionParameters, IOException iOException, boolean z) {
        Message2 createEventTimeForPeriod = createEventTimeForPeriod(i, mediaPeriodId);
        sendEvent(createEventTimeForPeriod, 1003, new LoadErrorEvent(createEventTimeForPeriod, loadEventData, trackSelectionParameters, iOException, z));
    }

    @Override
    public final void onFormatChanged(Format format) {
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 12, new ObjectEvent(2, createCurrentEventTime, format));
    }

    @Override
    public final void onSortConfigChanged(SortConfig sortConfig, int i) {
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 1, new MixedEvent(createCurrentEventTime, sortConfig, i));
    }

    @Override
    public final void onMediaDataChanged(int i, MediaPeriodId mediaPeriodId, TrackSelectionParameters trackSelectionParameters) {
        Message2 createEventTimeForPeriod = createEventTimeForPeriod(i, mediaPeriodId);
        sendEvent(createEventTimeForPeriod, 1004, new LoadEvent(createEventTimeForPeriod, trackSelectionParameters, 0));
    }

    @Override
    public final void onMediaDataDiscarded(int i, MediaPeriodId mediaPeriodId, TrackSelectionParameters trackSelectionParameters) {
        Message2 createEventTimeForPeriod = createEventTimeForPeriod(i, mediaPeriodId);
        sendEvent(createEventTimeForPeriod, 1005, new LoadEvent(createEventTimeForPeriod, trackSelectionParameters, 1));
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo positionInfo, PositionInfo positionInfo2, int i) {
        // Reason 1 clears the waiting flag; other reasons leave it as it was.
        if (i == 1) {
            this.isWaitingForDiscontinuity = false;
        }
        ChannelState channelState = this.player;
        channelState.getClass();
        CodecConfig codecConfig = this.mediaPeriodQueue;
        // Only the current period id is re-resolved here; the descriptors are left as they are.
        codecConfig.currentPeriodId = CodecConfig.resolveCurrentPeriodId(channelState, (EmptyList) codecConfig.periodIds, (MediaPeriodId) codecConfig.playingPeriodId, (Window) codecConfig.window);
        Message2 createCurrentEventTime = createCurrentEventTime();
        sendEvent(createCurrentEventTime, 11, new DiscontinuityEvent(i, createCurrentEventTime, positionInfo, positionInfo2));
    }

    @Override
    public final void onPlaybackError(PlaybackError playbackError) {
        MediaPeriodId mediaPeriodId;
        DrmInitData drmInitData;
        Message2 message2 = null;
        // An error that carries init data is timed by a period id built from that data; when there
        // is no init data, there is no period id and the current period is used.
        if ((playbackError instanceof PlaybackError) && (drmInitData = playbackError.initData) != null) {
            mediaPeriodId = new MediaPeriodId(drmInitData);
        } else {
            mediaPeriodId = null;
        }
        if (mediaPeriodId != null) {
            message2 = createEventTimeForMediaPeriod(mediaPeriodId);
        }
        if (message2 == null) {
            message2 = createCurrentEventTime();
        }
        sendEvent(message2, 10, new ObjectEvent(3, message2, playbackError));
    }

    @Override
    public final void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
        Message2 createCurrentEventTime = createCurrentEventTime();
        // Shares event number 2 with onTrackSelectionChanged.
        sendEvent(createCurrentEventTime, 2, new ObjectEvent(createCurrentEventTime, trackGroups, trackSelections));
    }

    @Override
    public final void onFlagsChanged(FlagSet flagSet) {
        sendEvent(createCurrentEventTime(), 13, new EventAction(21));
    }

    public final Message2 createCurrentEventTime() {
        return createEventTimeForMediaPeriod((MediaPeriodId) this.mediaPeriodQueue.currentPeriodId);
    }

    public final Message2 createEventTimeForMediaPeriod(MediaPeriodId mediaPeriodId) {
        this.player.getClass();
        Descriptor descriptor;
        if (mediaPeriodId == null) {
            descriptor = null;
        } else {
            // The descriptor is looked up in the queue's map; a null id, or an id with no entry,
            // falls back to the player's current index.
            descriptor = (Descriptor) ((EmptyMap) this.mediaPeriodQueue.descriptors).get(mediaPeriodId);
        }
        if (mediaPeriodId != null && descriptor != null) {
            // The window index comes from the descriptor's window for the period uid, which is
            // filled into the shared window object.
            return createEventTimeInternal(descriptor, descriptor.getWindow(mediaPeriodId.uid, this.window).index, mediaPeriodId);
        }
        int currentIndex = this.player.getCurrentIndex();
        Descriptor currentDescriptor = this.player.getDescriptor();
        // An index at or past the player's descriptor count is paired with Descriptor.EMPTY
        // instead.
        if (currentIndex >= currentDescriptor.getCount()) {
            currentDescriptor = Descriptor.EMPTY;
        }
        return createEventTimeInternal(currentDescriptor, currentIndex, null);
    }
}
