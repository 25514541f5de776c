/*
 * Passes a fragment and a string to FragmentHelper and adds nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentStringHolder extends FragmentHelper {
    public FragmentStringHolder(Fragment fragment, String str) {
        super(fragment, str);
    }
}
