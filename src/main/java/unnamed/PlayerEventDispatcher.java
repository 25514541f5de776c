/*
 * Turns player, timeline, media-load and error callbacks into listener events. Each callback first
 * builds a Packet with one of three lookups: currentEventTime and playbackEventTime read a ConfigA
 * from the tracker's d or f field, while eventTimeForWindow starts from a window index and an
 * optional ConfigA. sendEvent then records that Packet as the latest for the event's flag and
 * hands the flag and a listener object to the listener set. setPlayer must run before any
 * callback, because every lookup dereferences the player. Callbacks f and j refresh the tracker's
 * d field before building their Packet.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;

public final class PlayerEventDispatcher implements eqb, o39, hd4 {
    /**
     * Field a is mediaPeriodQueue, and c is looked up by ConfigA to find a timeline. Fields d and
     * f supply the ConfigA for currentEventTime and playbackEventTime.
     */
    public final CodecConfig playlistTracker;
    public dh8 listeners;
    public boolean seeking;
    public Holder player;
    public final HandlerExecutorFactory clock;
    public final jkf mediaPeriodQueue;
    public final lkf window;
    /**
     * Holds the latest Packet per event flag; a later event with the same flag replaces the
     * earlier entry.
     */
    public final SparseArray events;
    public HandlerMessenger handler;

    public PlayerEventDispatcher(HandlerExecutorFactory clock) {
        clock.getClass();
        this.clock = clock;
        String str = MediaStateChecker.a;
        // A thread without its own looper falls back to the main looper, so the initial listener
        // set is bound to that looper's thread.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        this.listeners = new dh8(myLooper.getThread());
        this.mediaPeriodQueue = new jkf();
        this.window = new lkf();
        CodecConfig be = new CodecConfig();
        // The tracker shares this same mediaPeriodQueue instance, which is later passed back into
        // timeline.g and CodecConfig.A.
        be.a = this.mediaPeriodQueue;
        rc7 sharedValue = wc7.b;
        be.b = SyncLock2.e;
        be.c = xyc.g;
        this.playlistTracker = be;
        this.events = new SparseArray();
    }

    @Override
    public final void A(SparseBoolSet commands) {
        Packet eventTime = currentEventTime();
        sendEvent(eventTime, 13, new vq3(4));
    }

    @Override
    public final void B(bc9 metadata) {
        sendEvent(currentEventTime(), 28, new vq3(10));
    }

    @Override
    public final void C(k29 timeline, int reason) {
        sendEvent(currentEventTime(), 1, new vq3(6));
    }

    @Override
    public final void D(int trackGroup, int trackIndex) {
        sendEvent(playbackEventTime(), 24, new vq3(24));
    }

    @Override
    public final void E(int windowIndex, ConfigA mediaPeriodId, sh8 loadEventInfo, n29 mediaLoadData, int reason) {
        // Load callbacks, flags 1000 to 1004, build their Packet from the reported window index
        // and ConfigA rather than from a tracker field.
        Packet eventTime = eventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1000, new vq3(17));
    }

    public final Packet currentEventTime() {
        return eventTimeForMediaPeriod((ConfigA) this.playlistTracker.d);
    }

    public final Packet eventTimeForMediaPeriod(ConfigA mediaPeriodId) {
        // Throws if setPlayer has not run yet.
        this.player.getClass();
        okf timeline = mediaPeriodId == null ? null : (okf) ((xyc) this.playlistTracker.c).get(mediaPeriodId);
        // A ConfigA that the tracker has a timeline for is resolved to its window index through
        // that timeline. Otherwise the player's current window and timeline are used.
        if (mediaPeriodId != null && timeline != null) {
            return generateEventTime(timeline, timeline.g(mediaPeriodId.a, this.mediaPeriodQueue).c, mediaPeriodId);
        }
        int windowIndex = this.player.u();
        okf timeline2 = this.player.z();
        // An index at or beyond the timeline's o() count is paired with the static okf.a, so the
        // out-of-range index is not paired with the player's timeline.
        if (windowIndex >= timeline2.o()) {
            timeline2 = okf.a;
        }
        return generateEventTime(timeline2, windowIndex, null);
    }

    public final Packet generateEventTime(
            okf timeline, int windowIndex, ConfigA mediaPeriodId) {
        // When p() is true the ConfigA is dropped, so such timelines take the non-ConfigA position
        // branches.
        if (timeline.p()) {
            mediaPeriodId = null;
        }
        this.clock.getClass();
        // Elapsed milliseconds since boot, read after the clock null check.
        long realtime = SystemClock.elapsedRealtime();
        boolean isInCurrentWindow =
                timeline.equals(this.player.z()) && windowIndex == this.player.u();
        long eventPosition;
        // Position rule: a ConfigA whose b() is true uses the player's live position only when the
        // window, t() and k() all match it, and 0 otherwise. A matching window uses player.o().
        // Another window uses its j field through MediaStateChecker.O. Anything else gets 0.
        if (mediaPeriodId != null && mediaPeriodId.b()) {
            boolean isInCurrentAd =
                    isInCurrentWindow
                            && this.player.t() == mediaPeriodId.b
                            && this.player.k() == mediaPeriodId.c;
            eventPosition = isInCurrentAd ? this.player.getCurrentPosition() : 0L;
        } else if (isInCurrentWindow) {
            eventPosition = this.player.o();
        } else if (!timeline.p()) {
            eventPosition =
                    MediaStateChecker.O(timeline.m(windowIndex, this.window, 0L).j);
        } else {
            eventPosition = 0L;
        }
        ConfigA currentMediaPeriodId = (ConfigA) this.playlistTracker.d;
        // The Packet pairs the event's own timeline, window, ConfigA and position with the
        // player's current timeline, window, tracker d value, position and c().
        return new Packet(
                realtime,
                timeline,
                windowIndex,
                mediaPeriodId,
                eventPosition,
                this.player.z(),
                this.player.u(),
                currentMediaPeriodId,
                this.player.getCurrentPosition(),
                this.player.c());
    }

    public final Packet eventTimeForWindow(int windowIndex, ConfigA configA) {
        this.player.getClass();
        // A ConfigA unknown to the tracker keeps the caller's window index but is paired with
        // okf.a instead of a real timeline.
        if (configA != null) {
            boolean isKnownMediaPeriod =
                    ((okf) ((xyc) this.playlistTracker.c).get(configA)) != null;
            return isKnownMediaPeriod
                    ? eventTimeForMediaPeriod(configA)
                    : generateEventTime(okf.a, windowIndex, configA);
        }
        okf timeline = this.player.z();
        // Same out-of-range guard as in eventTimeForMediaPeriod.
        if (windowIndex >= timeline.o()) {
            timeline = okf.a;
        }
        return generateEventTime(timeline, windowIndex, null);
    }

    public final Packet playbackEventTime() {
        return eventTimeForMediaPeriod((ConfigA) this.playlistTracker.f);
    }

    public final void sendEvent(Packet eventTime, int eventFlag, yg8 listener) {
        // Stored before dispatch. A repeat of the same flag overwrites the entry: r and y both use
        // 27, and v and w both use 10.
        this.events.put(eventFlag, eventTime);
        this.listeners.f(eventFlag, listener);
    }

    public final void setPlayer(kt4 player, Looper looper) {
        // Setting a player is allowed only when none is set yet or the tracker's b list is empty.
        DecorationUiUtils.checkCondition(this.player == null || ((wc7) this.playlistTracker.b).isEmpty());
        player.getClass();
        this.player = player;
        // The handler is created on the given looper before the listener set is rebuilt for it.
        this.handler = this.clock.a(looper, null);
        dh8 oldListeners = this.listeners;
        ContextualTaskHandler dispatchHelper =
                new ContextualTaskHandler(10, this, player);
        HandlerExecutorFactory clock = this.clock;
        DecorationUiUtils.checkCondition(clock != null);
        // The replacement set runs on the new looper's thread. It carries over fields d and i of
        // the old set, plus the clock and a handler built from this dispatcher and the player.
        this.listeners =
                new dh8(oldListeners.d, looper, looper.getThread(), clock, dispatchHelper, oldListeners.i);
    }

    @Override
    public final void a(int i) {
        sendEvent(currentEventTime(), 6, new vq3(13));
    }

    @Override
    public final void b(hag hag) {
        Packet eventTime = playbackEventTime();
        // The Packet is also embedded in the yq3 listener, together with the hag argument.
        sendEvent(eventTime, 25, new yq3(eventTime, hag));
    }

    @Override
    public final void c(boolean z) {
        sendEvent(currentEventTime(), 3, new vq3(2));
    }

    @Override
    public final void d(int i, boolean z) {
        sendEvent(currentEventTime(), 5, new vq3(16));
    }

    @Override
    public final void e(int i) {
        sendEvent(currentEventTime(), 4, new vq3(21));
    }

    @Override
    public final void f(int i) {
        Holder holder = this.player;
        holder.getClass();
        CodecConfig tracker = this.playlistTracker;
        // The tracker's d field is recomputed from the player first, so the currentEventTime call
        // below sees the refreshed value.
        tracker.d = CodecConfig.A(holder, (wc7) tracker.b, (ConfigA) tracker.e, (jkf) tracker.a);
        // e0 then receives the player's current timeline.
        tracker.e0(holder.z());
        sendEvent(currentEventTime(), 0, new vq3(5));
    }

    @Override
    public final void g(int i) {
        sendEvent(currentEventTime(), 8, new DispatchHelper(10));
    }

    @Override
    public final void h(int i, boolean z) {
        sendEvent(currentEventTime(), -1, new vq3(8));
    }

    @Override
    public final void i(boolean z) {
        sendEvent(currentEventTime(), 7, new vq3(11));
    }

    @Override
    public final void j(gqb gqb, gqb gqb2, int reason) {
        // Reason 1 clears the seeking flag before the event is built.
        if (reason == 1) {
            this.seeking = false;
        }
        Holder holder = this.player;
        holder.getClass();
        CodecConfig tracker = this.playlistTracker;
        tracker.d = CodecConfig.A(holder, (wc7) tracker.b, (ConfigA) tracker.e, (jkf) tracker.a);
        Packet eventTime = currentEventTime();
        // Both gqb arguments and the reason travel with the Packet.
        sendEvent(eventTime, 11, new StateUpdater3(eventTime, reason, gqb, gqb2));
    }

    @Override
    public final void k(int windowIndex, ConfigA mediaPeriodId, n29 mediaLoadData) {
        Packet eventTime = eventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1004, new ContextualTaskHandler(9, eventTime, mediaLoadData));
    }

    @Override
    public final void l(pk0 pk0) {
        sendEvent(playbackEventTime(), 20, new vq3(9));
    }

    @Override
    public final void m(float f) {
        sendEvent(playbackEventTime(), 22, new DispatchHelper(7));
    }

    @Override
    public final void n(int i, ConfigA mediaPeriodId, sh8 loadEventInfo, n29 mediaLoadData) {
        sendEvent(
                eventTimeForWindow(i, mediaPeriodId), 1002, new DispatchHelper(4));
    }

    @Override
    public final void o(int i) {
        sendEvent(playbackEventTime(), 21, new DispatchHelper(1));
    }

    @Override
    public final void p(int i, ConfigA mediaPeriodId, sh8 loadEventInfo, n29 mediaLoadData) {
        sendEvent(
                eventTimeForWindow(i, mediaPeriodId), 1001, new DispatchHelper(11));
    }

    @Override
    public final void q(
            int windowIndex,
            ConfigA mediaPeriodId,
            sh8 loadEventInfo,
            n29 mediaLoadData,
            IOException error,
            boolean wasCanceled) {
        // The error and wasCanceled reach listeners together with the Packet and load data under
        // flag 1003.
        Packet eventTime = eventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(
                eventTime,
                1003,
                new ElevationHelper(
                        eventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public final void r(b93 cues) {
        sendEvent(currentEventTime(), 27, new vq3(0));
    }

    @Override
    public final void s(kof kof2) {
        sendEvent(currentEventTime(), 2, new Unreachable(29));
    }

    @Override
    public final void t(Holder player, ElementWrapper events) {
    }

    @Override
    public final void u(r29 videoSize) {
        sendEvent(currentEventTime(), 14, new vq3(1));
    }

    @Override
    public final void v(rs4 error) {
        // instanceof is false for null, so a null error falls back to currentEventTime. A non-null
        // h field pins the Packet to that ConfigA.
        Packet packet =
                error instanceof rs4 && error.h != null
                        ? eventTimeForMediaPeriod(error.h)
                        : currentEventTime();
        sendEvent(packet, 10, new vq3(15));
    }

    @Override
    public final void w(rs4 error) {
        Packet packet =
                error instanceof rs4 && error.h != null
                        ? eventTimeForMediaPeriod(error.h)
                        : currentEventTime();
        // Same Packet choice as v, but the listener also receives the error.
        sendEvent(packet, 10, new ElevationHelper(packet, error, 8));
    }

    @Override
    public final void x(boolean z) {
        sendEvent(playbackEventTime(), 23, new DispatchHelper(6));
    }

    @Override
    public final void y(List list) {
        sendEvent(currentEventTime(), 27, new vq3(19));
    }

    @Override
    public final void z(kpb kpb2) {
        sendEvent(currentEventTime(), 12, new Unreachable(28));
    }
}
