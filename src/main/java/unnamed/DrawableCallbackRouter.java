/*
 * Routes Drawable.Callback events according to kind. With kind 0, each event is passed to a
 * ForwardingDrawable target, so that drawable invalidates, schedules or unschedules itself. Any
 * other kind treats the target as a DrawablePainter. Invalidation then increments the painter's
 * invalidateTick cell and stores the drawable's current intrinsic size in its intrinsicSize cell.
 * Scheduling and unscheduling use the main-thread Handler from MainHandlerHolder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackRouter implements Drawable.Callback {
    /**
     * Selects the branch in every callback: 0 means the target is a ForwardingDrawable, and any
     * other value means it is a DrawablePainter.
     */
    public final int kind;
    public final Object target;

    public DrawableCallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        switch (this.kind) {
            case 0:
                ((ForwardingDrawable) this.target).invalidateSelf();
                return;
            default:
                // getClass() serves only as a null check, so a null drawable throws
                // NullPointerException before any state changes.
                who.getClass();
                DrawablePainter painter = (DrawablePainter) this.target;
                AnchorSource tick = painter.invalidateTick;
                // Each invalidation adds one, so a tick of 4 becomes 5 and the cell's value
                // changes on every call.
                Integer nextTick = ((Number) ((StateCell) tick).getValue()).intValue() + 1;
                ((StateCell) tick).setValue(nextTick);
                Drawable drawable = painter.drawable;
                ValueHolder6 handlerHolder = MainHandlerHolder.mainHandler;
                // Falls back to the packed "unspecified" size when a dimension is negative
                long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                        ? SizePacking.pack(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;
                // The size is read fresh on each invalidation, so a drawable whose intrinsic size
                // changes is picked up by the painter.
                AnchorSource sizeState = painter.intrinsicSize;
                SizeUtils sizeValue = new SizeUtils(size);
                ((StateCell) sizeState).setValue(sizeValue);
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (this.kind) {
            case 0:
                ((ForwardingDrawable) this.target).scheduleSelf(what, when);
                break;
            // postAtTime expects an uptime-millis timestamp, the same time base Drawable gives for
            // when, so the runnable runs at the requested moment.
            default:
                who.getClass();
                what.getClass();
                ((Handler) MainHandlerHolder.mainHandler.getValue()).postAtTime(what, when);
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        switch (this.kind) {
            case 0:
                ((ForwardingDrawable) this.target).unscheduleSelf(what);
                return;
            // removeCallbacks drops every pending post of this runnable from the main handler's
            // queue.
            default:
                who.getClass();
                what.getClass();
                ((Handler) MainHandlerHolder.mainHandler.getValue()).removeCallbacks(what);
                return;
        }
    }
}
