/*
 * Keeps a host's tint on an animated drawable: the host applies its tint when the animation
 * starts, and the stored tint list is set again when it ends.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {
    public final TintHost host;

    public TintAnimationCallback(final TintHost host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(final Drawable drawable) {
        final ColorStateList tintList = this.host.tint.tintList;
        // A null tint list leaves the drawable's tint as the animation left it.
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
    }

    @Override
    public final void onAnimationStart(final Drawable drawable) {
        this.host.applyTint(drawable);
    }
}
