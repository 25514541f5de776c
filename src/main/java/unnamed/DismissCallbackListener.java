/*
 * Dialog dismiss listener that drops its key from ConfirmDialogs.dialogs and then invokes the
 * stored callback.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {

    public final int key;
    public final Function0 callback;

    public DismissCallbackListener(int key, Function0 callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Removal runs before the callback. Boxing with Integer.valueOf makes the call use
        // remove(Object) rather than any int overload.
        ConfirmDialogs.dialogs.remove(Integer.valueOf(this.key));
        this.callback.invoke();
    }
}
