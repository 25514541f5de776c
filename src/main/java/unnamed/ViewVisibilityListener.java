/*
 * An Animator listener and transition callback that pushes a stored final visibility to a view
 * through sdg.b, unless an animation cancel was recorded. It also passes a flag for the view's
 * parent ViewGroup to u0i.Q through setVisible, remembering the last flag so equal values are not
 * sent twice. Construction captures the parent and sends true. Ending an animation or detaching
 * sends false, and resetting sends true again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityListener extends AnimatorListenerAdapter implements StateCallbacks {
    /**
     * Set by onAnimationCancel and never cleared. Once true, end, detach and reset no longer call
     * sdg.b on the view.
     */
    public boolean mCanceled = false;
    public final int mFinalVisibility;
    public final View mView;
    /**
     * Last flag sent to u0i.Q; setVisible compares against it to skip repeats.
     */
    public boolean mVisible;
    public final ViewGroup mParent;
    public final boolean mEnabled;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.mCanceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        // The second argument is the reverse flag of the Animator listener API; a reversed run
        // ending does nothing here.
        if (z) {
            return;
        }
        if (!this.mCanceled) {
            sdg.b(this.mView, this.mFinalVisibility);
            ViewGroup viewGroup = this.mParent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setVisible(false);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        // Acts only when the animation starts in reverse, passing 0 to sdg.b and invalidating the
        // parent.
        if (!z) {
            return;
        }
        sdg.b(this.mView, 0);
        ViewGroup viewGroup = this.mParent;
        if (viewGroup != null) {
            viewGroup.invalidate();
        }
    }

    @Override // unnamed.StateCallbacks
    public final void onAttach(spf transition) {
        // Passes this listener to transition.A when attached.
        transition.A(this);
    }

    @Override // unnamed.StateCallbacks
    public final void onDetach() {
        // Drops the flag before applying the final visibility, unlike onReset, which raises it.
        setVisible(false);
        if (!this.mCanceled) {
            sdg.b(this.mView, this.mFinalVisibility);
        }
    }

    @Override // unnamed.StateCallbacks
    public final void onRemove(spf transition) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.mCanceled) {
            sdg.b(this.mView, this.mFinalVisibility);
            ViewGroup viewGroup = this.mParent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setVisible(false);
    }

    @Override // unnamed.StateCallbacks
    public final void onUpdate(spf transition) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    public final void setVisible(boolean z) {
        ViewGroup viewGroup;
        // Does nothing unless a change is requested and a parent exists. With a null parent,
        // mVisible stays false.
        if (this.mEnabled && this.mVisible != z && (viewGroup = this.mParent) != null) {
            this.mVisible = z;
            u0i.Q(viewGroup, z);
        }
    }

    @Override // unnamed.StateCallbacks
    public final void onReset() {
        setVisible(true);
        if (!this.mCanceled) {
            sdg.b(this.mView, 0);
        }
    }

    public ViewVisibilityListener(View view, int i) {
        this.mVisible = false;
        this.mView = view;
        this.mFinalVisibility = i;
        // The parent is captured once. A null parent is allowed, but a parent that is not a
        // ViewGroup makes this cast throw ClassCastException.
        this.mParent = (ViewGroup) view.getParent();
        this.mEnabled = true;
        // Since mVisible starts false and mEnabled is true, this always calls u0i.Q(parent, true)
        // when a parent exists.
        setVisible(true);
    }
}
