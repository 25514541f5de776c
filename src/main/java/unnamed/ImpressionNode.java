/*
 * Records when a laid-out node is fully inside the host View's visible area, keeping a pending
 * impression for its key in a shared ImpressionTracker. On each position callback it intersects
 * the node's bounds with the View's global visible rect. A key already in tracker.reported is
 * ignored. A fully visible key gets a PendingImpression stamped with tracker.clock if none exists,
 * and a partly or not visible key is removed from pending. On detach it sets tracker.tracking to
 * false and drops the key. tracker, key and callback are set from outside; key.getClass() throws
 * if key is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class ImpressionNode extends ne9 implements mg6, ps2, eua {

    public Function1 callback;

    public ImpressionTracker tracker;

    public Object key;

    public tve job;

    @Override
    public final void a1() {
        yt8.p(this, new ActionInvoker(21, this));
    }

    @Override
    public final void b1() {
        ujf.a.a("ImpressionNode onDetach");
        ImpressionTracker tracker = this.tracker;
        if (tracker != null) {
            tracker.tracking = false;
        }
        if (tracker != null) {
            Object key = this.key;
            key.getClass();
            tracker.pending.remove(key);
        }
    }

    @Override
    public final void z0() {
        yt8.p(this, new ActionInvoker(21, this));
    }

    @Override
    public final void m0(npa layoutCoordinates) {
        asc bounds = cs1.r(layoutCoordinates, true);
        Rect rect = new Rect();
        ((View) pa3.s(this, uu.f)).getGlobalVisibleRect(rect);
        ImpressionTracker tracker = this.tracker;
        if (tracker != null) {
            LinkedHashMap pending = tracker.pending;
            Object key = this.key;
            long size = layoutCoordinates.c;
            asc visibleBounds = ed8.s(rect);
            key.getClass();
            // Reported keys are left as they are, neither added to nor removed from pending.
            if (!tracker.reported.containsKey(key)) {
                // Width and height are packed into the high and low 32 bits.
                int area = (int) (size >> 32) * (int) (size & 0xffffffffL);
                float top = Math.max(bounds.b, visibleBounds.b);
                float visibleHeight = Math.min(bounds.d, visibleBounds.d) - top;
                // A negative height means no vertical overlap: bounds 0..100 against a visible
                // 150..400 gives 100 - 150 = -50.
                if (visibleHeight < 0.0F) {
                    pending.remove(key);
                    return;
                }
                float left = Math.max(bounds.a, visibleBounds.a);
                float visibleWidth = Math.min(bounds.c, visibleBounds.c) - left;
                if (visibleWidth < 0.0F) {
                    pending.remove(key);
                    return;
                }
                // Only a fully visible node starts an impression.
                if (visibleWidth * visibleHeight / area >= 1.0F) {
                    // An existing pending entry keeps its first timestamp, so later layouts do not
                    // restart it.
                    if (pending.get(key) == null) {
                        pending.put(key, new PendingImpression(((Number) tracker.clock.invoke()).longValue(), key));
                        return;
                    }
                } else {
                    pending.remove(key);
                }
            }
        }
    }
}
