/*
 * Runs an action once, just before the view's next draw, and then unregisters itself. attach
 * registers one instance as both the pre-draw listener and the attach-state listener. If the view
 * detaches before that draw, both registrations are removed and the action never runs. The stored
 * observer is refreshed on each attach because the view may then hand out a different observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawCallback implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final Runnable action;
    public ViewTreeObserver observer;
    private final View view;

    public OneShotPreDrawCallback(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void attach(View view, Runnable runnable) {
        if (view != null) {
            OneShotPreDrawCallback oneShotPreDrawCallback = new OneShotPreDrawCallback(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(oneShotPreDrawCallback);
            view.addOnAttachStateChangeListener(oneShotPreDrawCallback);
            return;
        }
        Logger4.logError("view == null");
    }

    public final boolean onPreDraw() {
        // A dead observer rejects listener calls, so removal goes through the view's current
        // observer instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
