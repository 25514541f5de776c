/*
 * Animator listener that ends an animation when it is cancelled, so its final values are applied.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndOnCancelListener extends AnimatorListenerAdapter {
    public EndOnCancelListener() {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.end();
    }
}
