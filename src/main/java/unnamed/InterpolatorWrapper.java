/*
 * Interpolator that forwards each call to source.interpolator, read again on every call, so
 * changing the holder's interpolator changes this wrapper's output.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator{
    public final InterpolatorHolder source;

    public InterpolatorWrapper(InterpolatorHolder source) {
        this.source = source;
    }

    @Override
    public final float getInterpolation(float input) {
        return source.interpolator.getInterpolation(input);
    }
}
