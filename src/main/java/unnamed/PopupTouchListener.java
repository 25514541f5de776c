/*
 * Touch listener that dismisses a popup when a finger lifts, then hands the event to the listener
 * the anchor view had when this object was built.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class PopupTouchListener implements View.OnTouchListener {
    public final ParsedBundle popupState;
    /**
     * Weak references let the root and anchor views be collected while this listener still exists.
     * Dismissal is skipped once either view is gone.
     */
    public final WeakReference rootRef;
    public final WeakReference anchorRef;
    public final View.OnTouchListener delegate;

    public PopupTouchListener(ParsedBundle parsedBundle, View view, View view2) {
        this.popupState = parsedBundle;
        this.anchorRef = new WeakReference(view2);
        this.rootRef = new WeakReference(view);
        this.delegate = ViewListenerAccess.getTouchListener(view2);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        view.getClass();
        event.getClass();
        View root = (View) rootRef.get();
        View anchor = (View) anchorRef.get();
        // Action 1 is MotionEvent.ACTION_UP, so dismissal happens on release, not on press or
        // move.
        if (root != null && anchor != null && event.getAction() == 1) {
            ItemMapper.dismissPopup(popupState, root, anchor);
        }
        View.OnTouchListener delegate = this.delegate;
        // With no earlier listener on the anchor, the event is reported as not consumed.
        return delegate != null && delegate.onTouch(view, event);
    }
}
