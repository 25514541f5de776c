/*
 * A Handler.Callback that turns a message carrying a 64-bit time into a per-frame update on one of
 * two owner types, chosen by kind. Each constructor builds its own Handler around this callback
 * and registers the pair, so posted messages come back to handleMessage. A message with what == 0
 * carries the time split across arg1 and arg2. Long.MAX_VALUE marks end of stream, and any other
 * time updates the clock and does the frame bookkeeping. A rendering exception is stored on the
 * owner instead of being thrown, and updates apply only while this handler is the owner's current
 * one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class SyncMessageHandler implements Handler.Callback {

    public final int kind;
    public final Object owner;
    public final Handler handler;

    /**
     * The kind 1 constructor, for a VideoFrameRenderer owner. The handler is created before
     * registration because registry.register receives it.
     */
    public SyncMessageHandler(VideoFrameRenderer owner, FrameListenerRegistry registry)
    {
        kind = 1;
        this.owner = owner;
        this.handler = RequestIds.createHandler(this);
        registry.register(this, handler);
    }

    public void onPlaybackClock(long timeUs)
    {
        ListSlotOwner owner;
        BoundaryIterator renderer;

        owner = (ListSlotOwner) this.owner;
        renderer = owner.frameRenderer;
        // Nothing happens unless this is the owner's activeHandler and a session exists, so a
        // handler that is no longer active does not change owner state.
        if (this == owner.activeHandler && owner.session != null) {
            if (timeUs == Long.MAX_VALUE) {
                owner.endOfStream = true;
                return;
            }
            try {
                owner.updateClock(timeUs);
                PositionInfo position = owner.pendingPosition;
                // The renderer is told only when a pending position is set and differs from the
                // last one reported, so a repeated position is passed on once.
                if (!position.equals(PositionInfo.UNSET) && !position.equals(owner.lastPosition)) {
                    owner.lastPosition = position;
                    renderer.update(position);
                }
                owner.counters.renderedFrames++;
                FrameRenderState state = owner.playbackState;
                // firstRender is true only when status moves to 3 from some other value. The
                // surface notice below is therefore posted once per such move.
                boolean firstRender = state.status != 3;
                state.status = 3;
                state.listener.getClass();
                state.lastRenderTime = MediaStateChecker.toTimestamp(SystemClock.elapsedRealtime());
                if (firstRender) {
                    Surface surface = owner.outputSurface;
                    // With no output surface, nothing is posted and outputReady keeps its previous
                    // value.
                    if (surface != null) {
                        Handler eventHandler = (Handler) renderer.handler;
                        if (eventHandler != null) {
                            long now = SystemClock.elapsedRealtime();
                            eventHandler.post(new DispatchTask2(renderer, surface, now, 3));
                        }
                        owner.outputReady = true;
                    }
                }
                owner.notifyFrame(timeUs);
            } catch (RenderingException exception) {
                owner.pendingError = exception;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg)
    {
        int kind = this.kind;
        boolean handled = true;
        switch (kind)
        {
            case 0:
                // arg1 supplies the upper 32 bits. arg2 is masked to its unsigned low 32 bits so
                // that a negative arg2 cannot fill the upper half with ones; for example, arg1 = 1
                // and arg2 = -1 give 0x1FFFFFFFF.
                if(msg.what == 0)
                    onPlaybackClock(((long)msg.arg1 << 32) | (long)msg.arg2 & 0xFFFFFFFFL);
                else
                    handled = false;
                break;

            default:
                if(msg.what == 0)
                {
                    long timeUs = ((long)msg.arg1 << 32) | (long)msg.arg2 & 0xFFFFFFFFL;
                    VideoFrameRenderer renderer = (VideoFrameRenderer)this.owner;
                    // The message is ignored unless this is still the renderer's pendingHandler.
                    if(this == renderer.pendingHandler)
                        if(timeUs == 0x7fffffffffffffffL)
                        {
                            renderer.endOfStreamReached = true;
                        } else
                        {
                            try
                            {
                                // The steps run in a fixed order: apply the clock, prepare, count,
                                // finish, dispatch. An exception skips whatever steps remain and
                                // is kept in pendingException.
                                renderer.applyClock(timeUs);
                                renderer.prepareFrame();
                                renderer.frameCounters.count++;
                                renderer.finishFrame();
                                renderer.dispatchFrame(timeUs);
                            }
                            catch(VideoRenderException exception)
                            {
                                renderer.pendingException = exception;
                            }
                        }
                } else
                {
                    handled = false;
                }
                break;
        }

        return handled;
    }

    /**
     * The kind 0 constructor, for a ListSlotOwner. It attaches this callback and its newly created
     * handler to the given item state.
     */
    public SyncMessageHandler(ListSlotOwner owner, ItemState state)
    {
        this.kind = 0;
        this.owner = owner;
        this.handler = MediaStateChecker.createHandler(this);
        state.attach(this, this.handler);
    }
}
