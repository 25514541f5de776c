/*
 * Builds a fresh PlaybackState for each duration it receives, has PlaybackUtils.u process it with
 * the captured threshold, session, repository and callback, then publishes it in owner.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongActionInvoker implements Function1 {
    public final MutableRef owner;

    public final Object payload;

    public final PlaybackContext session;

    public final a30 scope;

    public final PlaybackRepository handler;

    public final float threshold;

    public final Function1 callback;

    public LongActionInvoker(MutableRef owner, Object payload, PlaybackContext session, a30 scope, PlaybackRepository handler, float threshold, Function1 callback) {
        this.owner = owner;
        this.payload = payload;
        this.session = session;
        this.scope = scope;
        this.handler = handler;
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a Long; null fails on unboxing and any other type with
        // ClassCastException.
        long duration = (Long) p0;
        PlaybackContext session = this.session;
        SessionState state = session.f();
        Object extra = session.j();
        PlaybackRepository handler = this.handler;
        // The duration fills two constructor positions, and the session's f() and j() results are
        // read at this call, not at construction.
        PlaybackState newInstance = new PlaybackState(this.payload, state, this.scope, duration, extra, duration, new e5f(1, handler));
        PlaybackUtils.u(newInstance, duration, this.threshold, session, handler, this.callback);
        // Assigned only after PlaybackUtils.u returns; if u throws, owner.a keeps its earlier
        // value.
        this.owner.a = newInstance;
        return Unit.INSTANCE;
    }
}
