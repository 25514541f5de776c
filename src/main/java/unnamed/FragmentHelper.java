/*
 * Abstract FragmentViolation subtype that passes the fragment and message straight to its
 * superclass.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentHelper extends FragmentViolation {
    public FragmentHelper(Fragment fragment, String message) {
        super(fragment, message);
    }
}
