/*
 * Dialog click listener that passes the dialog and the clicked button index to a two-argument
 * action, but only while the fragment passes FragmentUtils.isActive; otherwise the click is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final Function2 action;

    public FragmentClickListener(Fragment fragment, Function2 action) {
        super();
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (FragmentUtils.isActive(fragment)) {
            action.invoke(dialog, which);
        }
    }
}
