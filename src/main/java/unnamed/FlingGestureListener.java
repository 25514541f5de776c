/*
 * Turns flings into focus moves along one axis chosen by state.b, and claims every gesture by
 * returning true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public final aa1 state;

    public FlingGestureListener(aa1 state) {
        this.state = state;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float vX, float vY) {
        final aa1 state = this.state;
        zt wrapper = (zt) state.d;
        // When state.c is set, the fling is consumed without a focus move.
        if (state.c) {
            return true;
        }
        int navKind = state.b;
        // With 1 only horizontal flings and with 2 only vertical ones move focus, and only if
        // faster on that axis; positive velocity gives direction 1, else 2. E.g. b 1, vX -800, vY
        // 100 gives 2. Other b values do nothing.
        if (navKind == 1) {
            if (Math.abs(vX) > Math.abs(vY)) {
                boolean forward = vX > 0;
                int dir = forward ? 1 : 2;
                ((dk5) wrapper.b.getFocusOwner()).g(dir, false);
            }
        } else if (navKind == 2) {
            if (Math.abs(vY) > Math.abs(vX)) {
                boolean forward = vY > 0;
                int dir = forward ? 1 : 2;
                ((dk5) wrapper.b.getFocusOwner()).g(dir, false);
            }
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
