/*
 * Forwards animation calls to a view's ViewPropertyAnimator while holding the view only through a
 * WeakReference, so the wrapper does not keep the view alive. Each method fetches the view first
 * and does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(ActionListener actionListener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // A null listener clears any listener on the animator. Otherwise the callback is
            // adapted through ViewAnimationListener with kind 3 and the view.
            if (actionListener == null) {
                view.animate().setListener(null);
                return;
            }
            view.animate().setListener(new ViewAnimationListener(3, actionListener, view));
            return;
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
