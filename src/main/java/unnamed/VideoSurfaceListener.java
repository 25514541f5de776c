/*
 * Reacts to surface events for its VideoRenderer. For surface changes and the first rendered frame
 * it acts only when the renderer currently has a surface. Video size changes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

/**
 * Forwards surface callbacks to the {@link VideoRenderer}.
 */
public final class VideoSurfaceListener implements SurfaceCallback {

    public final VideoRenderer owner;

    public VideoSurfaceListener(VideoRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceChanged() {
        if (owner.surface != null) owner.notifySurfaceUpdate(0, 1);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {}

    @Override
    public final void onRenderedFirstFrame() {
        Surface surface = owner.surface;
        if (surface != null) {
            HandlerHolder handlerHolder = owner.handlerHolder;
            Handler handler = (Handler) handlerHolder.handler;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The task carries the elapsed-realtime timestamp taken at callback time. Without
                // a handler nothing is posted, but firstFrameRendered is still set.
                handler.post(new DispatchTask(handlerHolder, surface, elapsedRealtime, 3));
            }
            owner.firstFrameRendered = true;
        }
    }

    @Override
    public final void onCleared() {
        // Clearing does not depend on whether a surface exists.
        FrameReleaser releaser = owner.frameReleaser;
        if (releaser != null) {
            releaser.release();
        }
    }
}
