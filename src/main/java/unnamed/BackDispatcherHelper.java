/*
 * Thin static wrappers over the platform OnBackInvokedDispatcher: registerBackCallback returns the
 * adapter it registers, and that same object must later be passed to unregisterBackCallback to
 * remove it.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherHelper {
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        // Throws ClassCastException unless given the object registerBackCallback returned or
        // another OnBackInvokedCallback.
        OnBackInvokedCallback backCallback = (OnBackInvokedCallback)callback;
        BackDispatcherCast.toDispatcher(dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, BackEventHandler handler) {
        // A null handler fails here, before any adapter is created or registered.
        Objects.requireNonNull(handler);
        BackInvokedAdapter backInvokedAdapter = new BackInvokedAdapter(1, handler);
        // Registered at overlay priority.
        BackDispatcherCast.toDispatcher(dispatcher).registerOnBackInvokedCallback(1000000, backInvokedAdapter);
        return backInvokedAdapter;
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
