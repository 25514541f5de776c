/*
 * Base window-insets implementation that does nothing of its own. Setters and view hooks are
 * empty. Getters return the empty Insets.e, empty rect lists, a null cutout, not consumed, not
 * round and always visible. The three window-insets getters return the wrapped impl, and inset()
 * returns the shared CONSUMED value. equals and hashCode use the same five getters, so a subclass
 * that overrides them changes both.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsImpl {
    /**
     * Shared result of inset(), built once when the class loads.
     */
    public static final WindowInsetsCompatImpl CONSUMED;
    /**
     * Returned unchanged by getWindowInsets, getConsumedWindowInsets and
     * getUnconsumedWindowInsets.
     */
    public final WindowInsetsCompatImpl impl;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the builder for the running SDK level, from 36 down to 29 and otherwise the 20
        // one, builds it, then follows getWindowInsets, getConsumedWindowInsets and
        // getUnconsumedWindowInsets through each returned impl.
        CONSUMED = (sdkInt >= 36 ? new WindowInsetsCompatImpl36() : sdkInt >= 35 ? new WindowInsetsCompatImpl35() : sdkInt >= 34 ? new WindowInsetsCompatImpl34() : sdkInt >= 31 ? new WindowInsetsCompatImpl31() : sdkInt >= 30 ? new WindowInsetsCompatImpl30() : sdkInt >= 29 ? new WindowInsetsCompatImpl29() : new WindowInsetsCompatImpl20()).build().impl.getWindowInsets().impl.getConsumedWindowInsets().impl.getUnconsumedWindowInsets();
    }

    public InsetsImpl(WindowInsetsCompatImpl impl) {
        this.impl = impl;
    }

    public void setVisibility(int types) {
    }

    public void setBoundingRects(Rect[][] bounds) {
    }

    public void setPreferredBounds(Rect[][] bounds) {
    }

    public WindowInsetsCompatImpl getWindowInsets() {
        return this.impl;
    }

    public WindowInsetsCompatImpl getConsumedWindowInsets() {
        return this.impl;
    }

    public WindowInsetsCompatImpl getUnconsumedWindowInsets() {
        return this.impl;
    }

    public void onViewAttached(View view) {
    }

    public void onViewDetached(View view) {
    }

    public void reset() {
    }

    public void copyFrom(WindowInsetsCompatImpl windowInsets) {
    }

    /**
     * The four amounts are ignored here; every call returns the same CONSUMED object.
     */
    public WindowInsetsCompatImpl inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl insetsImpl = (InsetsImpl) other;
        // Compares the same five properties hashCode hashes, so equal objects hash equally.
        return isRound() == insetsImpl.isRound() && isConsumed() == insetsImpl.isConsumed() && Objects.equals(getSystemInsets(), insetsImpl.getSystemInsets()) && Objects.equals(getTappableElementInsets(), insetsImpl.getTappableElementInsets()) && Objects.equals(getDisplayCutoutCompat(), insetsImpl.getDisplayCutoutCompat());
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getFrameBoundingRects(int type) {
        return Collections.emptyList();
    }

    public DisplayCutoutCompat getDisplayCutoutCompat() {
        return null;
    }

    public void setDisplayCutout(DisplayCutout displayCutout) {
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isRound()), Boolean.valueOf(isConsumed()), getSystemInsets(), getTappableElementInsets(), getDisplayCutoutCompat());
    }

    public Insets getInsets(int typeMask) {
        return Insets.e;
    }

    public Insets getMaxInsets(int typeMask) {
        // Only bit 8 of the mask is tested. Without it Insets.e is returned. With it, an error
        // naming the IME is logged and null is returned, so callers must handle null.
        if ((typeMask & 8) == 0) {
            return Insets.e;
        }
        ErrorLogger.error("Unable to query the maximum insets for IME");
        return null;
    }

    public void setInsets(Insets[] typeInsets) {
    }

    /**
     * Gesture, mandatory gesture and stable insets all defer to getSystemInsets, so overriding
     * that one method changes all four.
     */
    public Insets getSystemGestureInsets() {
        return getSystemInsets();
    }

    public Insets getTappableElementInsets() {
        return Insets.e;
    }

    public Insets getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    public Insets getSystemInsets() {
        return Insets.e;
    }

    public Insets getStableInsets() {
        return getSystemInsets();
    }

    public void setStableInsets(Insets value) {
    }

    public void setRootWindowInsets(WindowInsetsCompatImpl windowInsets) {
    }

    public void setSystemWindowInsets(Insets insets) {
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }
}
