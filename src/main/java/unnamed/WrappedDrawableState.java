/*
 * Constant state that forwards theme and configuration queries to a delegate. Each of the three
 * newDrawable variants places a fresh drawable from the delegate inside a new WrappedDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public WrappedDrawableState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // The wrapper is created first so that its callback object exists. The inner drawable is
        // then stored in wrapped and set to report to that callback, so its invalidation and
        // scheduling requests reach the wrapper's callback. Each call yields a separate pair; only
        // the delegate state is shared.
        WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
        Drawable drawable = this.delegate.newDrawable();
        wrappedDrawable.wrapped = drawable;
        drawable.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
        Drawable drawable = this.delegate.newDrawable(resources);
        wrappedDrawable.wrapped = drawable;
        drawable.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
        Drawable drawable = this.delegate.newDrawable(resources, theme);
        wrappedDrawable.wrapped = drawable;
        drawable.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }
}
