/*
 * Adapts Animatable2 animation callbacks to two optional Kotlin functions: animation start runs
 * onStart and animation end runs onEnd, and either is skipped when null. The drawable argument is
 * ignored in both.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final Function0 onEnd;
    public final Function0 onStart;

    /**
     * The constructor takes start before end, the reverse of the field declaration order.
     */
    public DrawableAnimationCallback(Function0 function0, Function0 function02) {
        this.onStart = function0;
        this.onEnd = function02;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        Function0 function0 = this.onEnd;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        Function0 function0 = this.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
