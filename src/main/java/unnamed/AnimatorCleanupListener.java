/*
 * Tidies up after one item's ViewPropertyAnimator. On cancel it zeroes the view's X and/or Y
 * translation, chosen by the two flags. On end it detaches itself from the animator, reports the
 * item finished to the host, drops the item from the host's pending collection, and then lets the
 * host react.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final ItemAnimatorHost host;
    public final ViewHolderInfo item;
    public final int translateXFlag;
    public final View viewRef;
    public final int translateYFlag;
    public final ViewPropertyAnimator viewAnimator;

    public AnimatorCleanupListener(ItemAnimatorHost itemAnimatorHost, ViewHolderInfo viewHolderInfo, int i, View view, int i2, ViewPropertyAnimator viewPropertyAnimator) {
        this.host = itemAnimatorHost;
        this.item = viewHolderInfo;
        this.translateXFlag = i;
        this.viewRef = view;
        this.translateYFlag = i2;
        this.viewAnimator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        if (this.translateXFlag != 0) {
            this.viewRef.setTranslationX(0.0f);
        }
        if (this.translateYFlag != 0) {
            this.viewRef.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener first stops a reused animator on the same view from calling back
        // into this listener when it runs a later animation.
        this.viewAnimator.setListener(null);
        ItemAnimatorHost itemAnimatorHost = this.host;
        ViewHolderInfo viewHolderInfo = this.item;
        itemAnimatorHost.dispatchFinished(viewHolderInfo);
        // The host hears dispatchFinished while the item is still pending, and
        // onAnimationsFinished runs last, after the removal.
        itemAnimatorHost.pending.remove(viewHolderInfo);
        itemAnimatorHost.onAnimationsFinished();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.host.getClass();
    }
}
