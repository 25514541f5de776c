/*
 * Click handler for a ConfirmDialog that runs the optional onClick callback only while the host
 * activity is still alive, then dismisses the dialog; both variant branches do the same.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissClickListener implements Function1 {
    public final int variant;
    public final Activity activity;
    public final Function0 onClick;
    public final ConfirmDialog dialog;

    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        final ConfirmDialog dialog = this.dialog;
        final Function0 onClick = this.onClick;
        final Activity activity = this.activity;
        switch (variant) {
            default: {
                // Skips the callback when onClick is null or the activity is destroyed or
                // finishing, but the dialog is dismissed in every case.
                if (!activity.isDestroyed() && !activity.isFinishing() && onClick != null) {
                    onClick.invoke();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 0: {
                if (!activity.isDestroyed() && !activity.isFinishing() && onClick != null) {
                    onClick.invoke();
                }
                dialog.dismiss();
            }
        }
        // Reached when case 0 falls out of its block.
        return Unit.INSTANCE;
    }

    public DismissClickListener(final TextView view, final Activity activity, final Function0 onClick, final ConfirmDialog dialog, final int variant) {
        this.variant = variant;
        this.activity = activity;
        this.onClick = onClick;
        this.dialog = dialog;
    }
}
