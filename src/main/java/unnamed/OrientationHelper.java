/*
 * Abstract base declaring per-view measurements, such as decorated start, end and margins, and
 * container measurements, such as padding and total space. It also offers a factory that picks the
 * implementation for orientation 0 or 1. The three constructors fill the same three fields with
 * different kinds of data: a layout manager, a callback or plain strings. For that reason the
 * fields are typed Object, and anyone reading them must cast.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    /**
     * Starts at Integer.MIN_VALUE for the layout-manager constructor, 0 for the callback one, and
     * the given int otherwise. It is not final, so it can be changed later.
     */
    public int size;
    public final Object layoutManager;
    public final Object tmp;

    public OrientationHelper(EventCallback eventCallback) {
        size = 0;
        tmp = new LayoutTracker();
        // Callback variant: size starts at 0, and tmp holds a new LayoutTracker.
        layoutManager = eventCallback;
    }

    public OrientationHelper(int i, String str, String str2) {
        size = i;
        layoutManager = str;
        tmp = str2;
    }

    public abstract void addView(Database database);

    public abstract void attachView(Database database);

    public abstract TrackingHelper createTrackingHelper(Database database);

    public abstract void detachChildren(Database database);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMarginEnd(View view);

    public abstract int getMarginStart(View view);

    public abstract int getMode();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract void measureView(Database database);

    public abstract void offsetChildren(Database database);

    public abstract void removeView(Database database);

    public abstract void setOffset(int i);

    public OrientationHelper(RecyclerLayoutManager recyclerLayoutManager) {
        // Layout-manager variant: size starts at Integer.MIN_VALUE, and tmp holds one Rect
        // allocated per helper.
        size = Integer.MIN_VALUE;
        tmp = new Rect();
        layoutManager = recyclerLayoutManager;
    }

    /**
     * Orientations 0 and 1 each map to an OrientationHelperImpl built with that value. Any other
     * value is reported through ErrorLogger.illegalArgument, and null is returned if that call
     * returns.
     */
    public static OrientationHelper create(RecyclerLayoutManager recyclerLayoutManager, int i) {
        if (i != 0) {
            if (i == 1) {
                return new OrientationHelperImpl(recyclerLayoutManager, 1);
            }
            ErrorLogger.illegalArgument("invalid orientation");
            return null;
        }
        return new OrientationHelperImpl(recyclerLayoutManager, 0);
    }
}
