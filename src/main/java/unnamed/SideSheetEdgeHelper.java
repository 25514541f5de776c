package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeHelper extends rb8 {
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeHelper(SideSheetBehavior behavior, int edge) {
        super();
        this.edge = edge;
        this.behavior = behavior;
    }

    @Override
    public final void r0(ViewGroup.MarginLayoutParams marginLayoutParams, int start, int end) {
        switch (edge) {
            case 0:
                // The margin changes only when start is at most behavior.m. On the right, the
                // margin is m - start; for example, m 1080 and start 800 give rightMargin 280.
                if (start <= behavior.m) {
                    marginLayoutParams.leftMargin = end;
                }
                return;
            default: // right edge
                {
                    int m = behavior.m;
                    if (start <= m) {
                        marginLayoutParams.rightMargin = m - start;
                    }
                    return;
                }
        }
    }

    @Override
    public final int R() {
        switch (edge) {
            case 0:
                // This is a constant per edge: 1 for edge 0 and 0 otherwise.
                return 1;
            default: // right edge
                return 0;
        }
    }

    @Override
    public final boolean h0(View view, float yvel) {
        switch (edge) {
            case 0:
                // The view position is projected by yvel * behavior.k. Example: left 0, k 0.1 and
                // yvel 10 give 1.0, which passes the 0.5 threshold.
                return Math.abs(yvel * behavior.k + (float) view.getLeft()) > 0.5f;
            default: // right edge
                return Math.abs(yvel * behavior.k + (float) view.getRight()) > 0.5f;
        }
    }

    @Override
    public final boolean Y(float xVel, float yVel) {
        switch (edge) {
            case 0:
                // Both branches apply the same test: horizontal speed must dominate and exceed
                // 500. For example, xVel -600 with yVel 100 passes.
                return Math.abs(xVel) > Math.abs(yVel) && Math.abs(xVel) > 500.0f;
            default: // right edge
                return Math.abs(xVel) > Math.abs(yVel) && Math.abs(xVel) > 500.0f;
        }
    }

    @Override
    public final boolean X(View view) {
        switch (edge) {
            case 0:
                // The left threshold is half of I() minus J(); for example, I 300 and J -350 give
                // 325. The right threshold is the midpoint of I() and behavior.m.
                return view.getRight() < (I() - J()) / 2;
            default: // right edge
                return view.getLeft() > (I() + behavior.m) / 2;
        }
    }

    @Override
    public final boolean V(float velocity) {
        switch (edge) {
            case 0:
                // Only the sign matters, and it is mirrored: positive on edge 0, negative
                // otherwise. Zero fails both tests.
                return velocity > 0.0f;
            default: // right edge
                return velocity < 0.0f;
        }
    }

    @Override
    public final int H(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default: // right edge
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final void q0(ViewGroup.MarginLayoutParams marginLayoutParams, int end) {
        switch (edge) {
            case 0:
                marginLayoutParams.leftMargin = end;
                return;
            default: // right edge
                marginLayoutParams.rightMargin = end;
                return;
        }
    }

    @Override
    public final int Q(CoordinatorLayout coordinatorLayout) {
        switch (edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default: // right edge
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int x(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default: // right edge
                return marginLayoutParams.rightMargin;
        }
    }

    /**
     * This is the fraction of the way from J() to I(). Right example: m 1000, I 700 and current
     * 850 give 0.5. Equal endpoints divide by zero and give Infinity or NaN under float rules.
     */
    @Override
    public final float y(int current) {
        switch (edge) {
            case 0:
                {
                    float minOffset = J();
                    return (current - minOffset) / (I() - minOffset);
                }
            default: // right edge
                {
                    float m = behavior.m;
                    return (m - current) / (m - I());
                }
        }
    }

    @Override
    public final int J() {
        switch (edge) {
            case 0:
                // On edge 0 this is -l - o; the right edge uses behavior.m directly.
                return (-behavior.l) - behavior.o;
            default: // right edge
                return behavior.m;
        }
    }

    @Override
    public final int L() {
        switch (edge) {
            case 0:
                return behavior.o;
            default: // right edge
                return behavior.m;
        }
    }

    @Override
    public final int M() {
        switch (edge) {
            case 0:
                return -behavior.l;
            default: // right edge
                return I();
        }
    }

    @Override
    public final int I() {
        switch (edge) {
            case 0:
                // The result is clamped at 0. Right example: m 1080, l 300 and o 20 give 760. If l
                // + o exceeded m, the result would be 0.
                return Math.max(0, behavior.n + behavior.o);
            default: // right edge
                return Math.max(0, behavior.m - behavior.l - behavior.o);
        }
    }

    @Override
    public final int N(View view) {
        switch (edge) {
            case 0:
                // The view's outer edge is pushed out by behavior.o: right plus o on edge 0, left
                // minus o otherwise.
                return view.getRight() + behavior.o;
            default: // right edge
                return view.getLeft() - behavior.o;
        }
    }
}
