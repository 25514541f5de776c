/*
 * Shows a caller-supplied Dialog when one is set. Otherwise it builds an empty AlertDialog from
 * the host activity once and reuses it. Cancel events are forwarded to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    public AlertDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The cancel event is passed on only when a listener was assigned; with no listener it is
        // dropped.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Fallback path: the fragment's own dialog display is turned off before the plain
            // AlertDialog is returned.
            setShowsDialog(false);
            // The AlertDialog is built on the first fallback call only; later calls return the
            // same instance.
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                Checks.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            return this.alertDialog;
        }
        return dialog;
    }

    public AlertDialogFragment(int i) {}
}
