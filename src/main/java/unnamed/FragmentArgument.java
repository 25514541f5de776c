/*
 * Binds a Fragment to a string by passing both straight to FragmentBinding.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentArgument extends FragmentBinding
{
    public FragmentArgument(final Fragment fragment, final String s) {
        super(fragment, s);
    }
}
