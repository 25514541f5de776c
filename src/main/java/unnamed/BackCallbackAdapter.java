/*
 * Adapts platform predictive-back callbacks to a StateCallback. Invoking back always calls onShow,
 * while cancel, start and progress are forwarded only when the shared BackStateHolder's current
 * value is non-null.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final StateCallback listener;
    public final BackStateHolder state;

    public BackCallbackAdapter(BackStateHolder backStateHolder, StateCallback stateCallback) {
        this.state = backStateHolder;
        this.listener = stateCallback;
    }

    public final void onBackCancelled() {
        if (this.state.current != null) {
            this.listener.onHide();
        }
    }

    public final void onBackInvoked() {
        this.listener.onShow();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.state.current != null) {
            BackEventInfo backEventInfo = new BackEventInfo(backEvent);
            this.listener.onItemAdded(backEventInfo);
        }
    }

    /**
     * Start events are wrapped in BackEventInfo and reported through onItemRemoved, while progress
     * events go to onItemAdded.
     */
    public final void onBackStarted(BackEvent backEvent) {
        if (this.state.current != null) {
            BackEventInfo backEventInfo = new BackEventInfo(backEvent);
            this.listener.onItemRemoved(backEventInfo);
        }
    }
}
