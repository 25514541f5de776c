/*
 * Static helpers that forward to newer Android accessibility, notification and back-gesture APIs.
 * Each helper takes the platform object, reads or sets one value, and returns it or a copy built
 * from it.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class ApiCompat {
    public static int getCheckedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getChecked();
    }

    public static int getExpandedStateValue(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExpandedState();
    }

    public static CharSequence getSupplementalText(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getSupplementalDescription();
    }

    public static boolean isRequiredField(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isFieldRequired();
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        builder.setShortCriticalText(null);
    }

    /**
     * Copies a platform BackEvent into a BackGestureEvent in this argument order: progress, touch
     * x, touch y, swipe edge, then frame time. Frame time is read only when SDK_INT is 36 or
     * higher, and is 0 on older versions. The getClass call makes a null event throw
     * NullPointerException before any field is read.
     */
    public static final BackGestureEvent createBackEventCompat(BackEvent backEvent) {
        backEvent.getClass();
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        return new BackGestureEvent(
                progress,
                touchX,
                touchY,
                swipeEdge,
                Build.VERSION.SDK_INT >= 36
                        ? backEvent.getFrameTimeMillis()
                        : 0L);
    }
}
