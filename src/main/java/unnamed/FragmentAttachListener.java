/*
 * Attach listener bound to one fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachListener implements OnAttachListener {

    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager host, Fragment fragment) {
        // The only effect is dereferencing the stored fragment, which throws NullPointerException
        // if it is null; neither argument is read.
        this.fragment.getClass();
    }
}
