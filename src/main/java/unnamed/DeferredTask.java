/*
 * Runnable that holds one int argument and one target object, with the kind field selecting what
 * run does with them. Kind 0 reports a failed typeface request with the argument as the reason.
 * Kind 1 calls onStart or onStop on a copied list of listeners. Kind 2 smooth-scrolls a
 * MaterialCalendar's RecyclerView to the argument as a position. Any other kind passes the
 * argument to an IndexConsumer.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.ArrayList;
import java.util.List;

public final class DeferredTask implements Runnable {
    public final int arg;

    public final Object target;
    public final int kind;

    public DeferredTask(List list, int callbackAction, Throwable thrown) {
        // This constructor always sets kind 1. The thrown parameter is not stored.
        this.kind = 1;
        VoiceRoomComposablesKt.requireNotNull(list, "initCallbacks cannot be null");
        // The list is copied, so changes the caller makes to its own list after this point do not
        // affect which listeners run.
        final List callbacks = new ArrayList<>(list);
        this.target = callbacks;
        this.arg = callbackAction;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int i = this.arg;
        Object obj = this.target;
        switch(kind) {
            case 0:
                ArgHolder callerArgs = (ArgHolder) obj;
                AppUtil callback = (AppUtil) callerArgs.target;
                if(callback != null) {
                    // The callback field of the ArgHolder may be null, in which case nothing is
                    // reported.
                    callback.onTypefaceRequestFailed(i);
                }
                return;
            case 1:
                List callbacks = (List) obj;
                int callbacksCount = callbacks.size();
                // An argument of 1 means stop and calls onStop on each listener. Every other value
                // calls onStart.
                if(i != 1) {
                    for(int i2 = 0; i2 < callbacksCount; i2++) {
                        ((StartStopListener) callbacks.get(i2)).onStart();
                    }
                    return;
                }
                for(int i3 = 0; i3 < callbacksCount; i3++) {
                    ((StartStopListener) callbacks.get(i3)).onStop();
                }
                return;
            case 2:
                RecyclerView recyclerView = ((MaterialCalendar)obj).recyclerView;
                // While layout is suppressed, no scroll is attempted and run does nothing.
                if(!recyclerView.mLayoutSuppressed) {
                    LayoutManager layoutManager = recyclerView.mLayout;
                    if(layoutManager == null) {
                        // Without a LayoutManager the scroll cannot happen, so only an error is
                        // logged.
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        return;
                    } else {
                        layoutManager.smoothScrollToPosition(recyclerView, i);
                        return;
                    }
                }
                break;
            default:
                ((IndexConsumer) obj).accept(i);
                break;
        }
    }

    public DeferredTask(Object obj, int i, int i2) {
        // General constructor: the caller picks the kind, and the target must match the type that
        // kind expects, or run throws a ClassCastException.
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }
}
