/*
 * Keeps a bottom sheet's status-bar icon style and top padding in step with whether the sheet
 * reaches under the status bar. The constructor decides once whether the sheet background is
 * light. It tries the shape drawable's fill color first, then the view's background tint, then a
 * color taken from the background drawable, and leaves the result null when none gives a color.
 * setWindow must supply a window before any icon style is applied, and it records that window's
 * current light-status-bar setting. Each drag start, slide and state change then calls
 * updateStatusBarAppearance.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsCallback extends BottomSheetStateCallback {

    /**
     * Only the top system-window inset is read from this, to tell when the sheet's top has moved
     * above the bottom edge of the status bar.
     */
    public final WindowInsetsCompat insetsCompat;

    public Window window;

    /**
     * Null when no background color could be found; the overlap case then falls back to the saved
     * lightStatusBar value.
     */
    public final Boolean lightBackground;

    /**
     * The window's light-status-bar state as read in setWindow, restored when the sheet's top
     * moves back below the status bar.
     */
    public boolean lightStatusBar;

    public BottomSheetInsetsCallback(View view, WindowInsetsCompat insetsCompat) {
        this.insetsCompat = insetsCompat;
        ShapeBackgroundDrawable shapeDrawable = BottomSheetBehavior.from(view).materialShapeDrawable;
        // The shape drawable's fill color takes precedence over the view's tint list, and
        // isLightColor is applied to the default color of whichever one is found.
        ColorStateList backgroundTint = shapeDrawable != null ? shapeDrawable.drawableState.fillColor : view.getBackgroundTintList();
        if (backgroundTint != null) {
            this.lightBackground = Boolean.valueOf(ColorLuminance.isLightColor(backgroundTint.getDefaultColor()));
            return;
        }
        ColorStateList backgroundColors = PickerUtils.colorStateListOf(view.getBackground());
        Integer backgroundColor;
        if (backgroundColors != null) {
            backgroundColor = backgroundColors.getDefaultColor();
        } else {
            backgroundColor = null;
        }
        if (backgroundColor != null) {
            this.lightBackground = Boolean.valueOf(ColorLuminance.isLightColor(backgroundColor));
            return;
        }
        this.lightBackground = null;
    }

    public void updateStatusBarAppearance(View view) {
        WindowInsetsCompat insetsCompat = this.insetsCompat;
        // A top above the inset means the sheet overlaps the status bar. Example: with an inset of
        // 24 and a top of 10, the top padding becomes 24 - 10 = 14, so the content starts just
        // below the bar.
        if (view.getTop() < insetsCompat.getSystemWindowInsetTop()) {
            Window window = this.window;
            if (window != null) {
                Boolean lightBackground = this.lightBackground;
                // With no known background color, the saved window setting is applied, which
                // leaves the icon style as setWindow found it.
                boolean light = lightBackground == null ? this.lightStatusBar : lightBackground.booleanValue();
                View decorView = window.getDecorView();
                SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                WindowInsetsResult controller = sdkInt >= 35 ? new SystemBarsControllerApi30(window, keyboardController) : sdkInt >= 30 ? new InsetsControllerApi30(window, keyboardController) : new InsetsControllerApi20(window, keyboardController);
                controller.setLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), insetsCompat.getSystemWindowInsetTop() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        // A top of exactly 0 changes nothing. Any other top at or below the inset restores the
        // saved icon style and clears the top padding.
        if (view.getTop() != 0) {
            Window window2 = this.window;
            if (window2 != null) {
                boolean light = this.lightStatusBar;
                View decorView2 = window2.getDecorView();
                SoftKeyboardController keyboardController2 = new SoftKeyboardController(decorView2);
                int sdkInt2 = Build.VERSION.SDK_INT;
                WindowInsetsResult controller2 = sdkInt2 >= 35 ? new SystemBarsControllerApi30(window2, keyboardController2) : sdkInt2 >= 30 ? new InsetsControllerApi30(window2, keyboardController2) : new InsetsControllerApi20(window2, keyboardController2);
                controller2.setLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public void setWindow(Window window) {
        // Reading isLightStatusBars only when the window changes keeps the saved value from being
        // replaced by a style this class applied itself.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                WindowInsetsResult controller = sdkInt >= 35 ? new SystemBarsControllerApi30(window, keyboardController) : sdkInt >= 30 ? new InsetsControllerApi30(window, keyboardController) : new InsetsControllerApi20(window, keyboardController);
                this.lightStatusBar = controller.isLightStatusBars();
            }
        }
    }

    @Override
    public void onDragStart(View view) {
        updateStatusBarAppearance(view);
    }

    @Override
    public void onSlide(View view) {
        updateStatusBarAppearance(view);
    }

    @Override
    public void onStateChanged(View view, int state) {
        updateStatusBarAppearance(view);
    }
}
