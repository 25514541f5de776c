/*
 * Extends LinearLayout.LayoutParams with three public fields (an animation spec, a gravity and an
 * interpolator) that no constructor sets, so they start as null, 0 and null. Every constructor
 * only forwards its arguments to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLayoutParams extends LinearLayout.LayoutParams {
    public LayoutAnimationSpec animation;
    public int gravity;
    public Interpolator interpolator;

    public AnimatedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public AnimatedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimatedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnimatedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public AnimatedLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
