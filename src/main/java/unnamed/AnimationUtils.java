/*
 * Shared interpolator instances plus float and int interpolation helpers for animations.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final hx4 easeInOut = new hx4(1);
    public static final hx4 easeOut = new hx4(0);
    public static final hx4 easeDefault = new hx4(hx4.e);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float f, float f2, float f3) {
        return ObjectUtils.lerpScaled(f2, f, f3, f);
    }

    /**
     * Clamps outside [f3, f4]: at or below f3 it returns f, and at or above f4 it returns f2.
     * Otherwise the fraction goes to lerp; for example, f5=150 in [100, 200] gives 0.5. Because
     * the range test is strict, f4 - f3 is never zero here.
     */
    public static float mapRange(float f, float f2, float f3, float f4, float f5) {
        if (f5 <= f3) {
            return f;
        }
        if (f5 >= f4) {
            return f2;
        }
        return lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    /**
     * Rounds f times the span, then offsets from i: f=0.25, i=10, i2=20 gives round(2.5)=3, so 13.
     */
    public static int lerpInt(float f, int i, int i2) {
        return Math.round(f * ((float) (i2 - i))) + i;
    }
}
