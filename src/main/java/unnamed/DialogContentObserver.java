/*
 * Observer that, once a non-null LifecycleOwner arrives, installs the DialogFragment's view as the
 * dialog content, but only when that view has no parent yet.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogContentObserver implements Observer {

    public final DialogFragment dialog;

    public DialogContentObserver(DialogFragment dialogFragment) {
        dialog = dialogFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value is ignored, so nothing happens until an owner is delivered.
        if ((LifecycleOwner) value != null) {
            DialogFragment frag = this.dialog;
            if (frag.l1) {
                View view = frag.q0();
                if (view.getParent() == null) {
                    if (frag.p1 != null) {
                        if (androidx.fragment.app.d.N(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + frag.p1);
                        }
                        frag.p1.setContentView(view);
                    }
                } else {
                    // A view that already has a parent is reported as an illegal state instead of
                    // being moved into the dialog.
                    ExceptionThrower.illegalState("DialogFragment can not be attached to a container view");
                }
            }
        }
    }
}
