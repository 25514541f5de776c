/*
 * Runs one of four deferred actions, chosen by kind, using two untyped arguments and a timestamp
 * captured at construction. Kind 1 emits a labelled connection event unless the host is marked
 * ready; kind 2 posts event 1027 to an engine dispatcher; kind 0 tracks a session in the static
 * SessionCache, opening, closing or counting it by elapsed time; any other kind posts frame event
 * 26 to a player dispatcher. Kinds 2 and above come only from the constructor that takes kind as a
 * parameter.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchTask2 implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Each branch reads this value: as the event time, or in kind 0 as the session clock.
     */
    public final long timestamp;
    // Selects which deferred action run() performs.
    public final int kind;

    /**
     * The label is stored in firstArg and the host in secondArg, the reverse of the parameter
     * order; case 1 reads them back the same way.
     */
    public DispatchTask2(ConnectionHost connHost, long timestamp, String label) {
        this.kind = 1;
        this.secondArg = connHost;
        this.timestamp = timestamp;
        this.firstArg = label;
    }

    /**
     * The caller picks kind here: 2 selects the engine path, and anything other than 0, 1 or 2
     * falls to the player path in run().
     */
    public DispatchTask2(Object handle, Object target, long timestamp, int kind) {
        this.kind = kind;
        this.firstArg = handle;
        this.secondArg = target;
        this.timestamp = timestamp;
    }

    public DispatchTask2(long timestamp, String s, Context context) {
        this.kind = 0;
        this.timestamp = timestamp;
        this.firstArg = s;
        this.secondArg = context;
    }

    @Override
    public final void run() {
        String str;
        long ts;
        switch (kind) {
            case 1: {
                String label = (String) firstArg;
                ConnectionHost connHost = (ConnectionHost) secondArg;
                ts = timestamp;
                ReadyFlag readyFlag = connHost.state.readyFlag;
                // The event is emitted when there is no ready flag or it is false; once the flag
                // reads true the task does nothing.
                if (readyFlag == null || !readyFlag.ready.get()) {
                    EventSink sink = connHost.state.transport;
                    ((ConnectionEventSink) sink.sink).emit(ts, label);
                    return;
                }
                return;
            }
            case 2: {
                EngineHandle handle = (EngineHandle) firstArg;
                Object uid = secondArg;
                ts = timestamp;
                Engine engine = (Engine) handle.engine;
                int id = RequestIds.id;
                ChannelState channelState = engine.channelState;
                Dispatcher mainHandler = channelState.dispatcher;
                Message2 msg = mainHandler.obtainMessage();
                mainHandler.sendMessage(msg, 1027, new Event2(ts, msg, uid));
                // Ownership is tested by reference equality, not equals().
                boolean isOwn = channelState.owner == uid;
                if (isOwn) {
                    for (Dispatcher dispatcher : (CopyOnWriteArraySet<Dispatcher>) channelState.listeners) {
                        dispatcher.getClass();
                    }
                }
                return;
            }
            case 0: {
                long ts2 = timestamp;
                String sessionId = (String) firstArg;
                Context context = (Context) secondArg;
                SessionRecord2 prev = SessionCache.currentSession;
                // Read before the branch; it is null when no session exists or the session has no
                // last timestamp.
                Long lastTsObj = prev != null ? (Long) prev.lastTimestamp : null;
                // First call with no session: a record starting at ts2 is created, stored and
                // opened.
                if (SessionCache.currentSession == null) {
                    SessionRecord2 newCurrent = new SessionRecord2(Long.valueOf(ts2), null);
                    SessionCache.currentSession = newCurrent;
                    str = SessionCache.session;
                    context.getClass();
                    FragmentTag.open(context, sessionId, str);
                } else if (lastTsObj != null) {
                    long delta = ts2 - lastTsObj;
                    String tag = SessionCache.tag;
                    ConfigValue context2 = ConfigReader.read(ContextProvider3.getContext());
                    // Timeout falls back to 60 s without config, so 60,000 ms: a delta of 61,000
                    // closes and reopens the session, 5,000 only raises count, and 500 changes
                    // nothing.
                    long timeoutSeconds = context2 != null ? context2.timeoutSeconds : 60L;
                    long timeoutMs = 1000 * timeoutSeconds;
                    if (delta > timeoutMs) {
                        // Close runs with the old currentSession, and open also runs before
                        // currentSession is replaced by the new record.
                        FragmentTag.close(sessionId, SessionCache.currentSession, SessionCache.session);
                        str = SessionCache.session;
                        context.getClass();
                        FragmentTag.open(context, sessionId, str);
                        SessionRecord2 updated = new SessionRecord2(Long.valueOf(ts2), null);
                        SessionCache.currentSession = updated;
                    } else if (delta > 1000) {
                        SessionRecord2 current = SessionCache.currentSession;
                        if (current != null) {
                            current.count++;
                        }
                    }
                }
                // Set on every path, so the next call measures its delta from this timestamp.
                SessionRecord2 session = SessionCache.currentSession;
                if (session != null) {
                    session.lastTimestamp = ts2;
                }
                SessionRecord2 latest = SessionCache.currentSession;
                if (latest != null) {
                    latest.flush();
                }
                return;
            }
            default: {
                PlayerHandle handle = (PlayerHandle) firstArg;
                Object target = secondArg;
                ts = timestamp;
                PlayerEngine engine = (PlayerEngine) handle.engine;
                String tag = PlayerConstants.tag;
                PlayerState playerState = engine.state;
                PlayerDispatcher dispatcher = playerState.dispatcher;
                PlayerMessage msg = dispatcher.obtainMessage();
                // Event 26 carries the message, target and timestamp; listeners are told only when
                // the target is the current owner.
                dispatcher.sendMessage(msg, 26, new FrameEvent(msg, target, ts));
                if (playerState.owner == target) {
                    playerState.listeners.sendEvent(26, new ListenerCallback(12));
                }
                return;
            }
        }
    }
}
