/*
 * Animates a margin from startMargin down to 0 while a ValueAnimator runs. On each frame it
 * interpolates by the animated fraction and applies the value to the layout params through the
 * sheet's helper. It then asks the content view to lay out again so the new margin shows.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View contentView;

    public final SideSheetBehavior sheet;

    public final ViewGroup.MarginLayoutParams params;

    public final int startMargin;

    public SideSheetAnimatorListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.sheet = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.contentView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ComposeUtils2 composeUtils2 = this.sheet.a;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.params;
        int lerpInt = Interpolation.lerpInt(valueAnimator.getAnimatedFraction(), this.startMargin, 0);
        composeUtils2.applyMargins(marginLayoutParams, lerpInt);
        // Changing margins on the params object alone does not trigger a layout pass, so
        // requestLayout is called on every frame.
        this.contentView.requestLayout();
    }
}
