/*
 * Forwards activity-level events to a FragmentManager. kind selects whether the accepted object is
 * a Configuration, a memory level, multi-window info or picture-in-picture info. Each event is
 * dispatched only while isParentAdded returns true and is dropped otherwise.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentCallbackConsumer implements Consumer2 {
    public final FragmentManager fragment;
    public final int kind;

    public FragmentCallbackConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.fragment = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        FragmentManager fragmentManager;
        // Kind 3 and any value outside 0 to 2 take the picture-in-picture branch, so an object of
        // another type fails there with ClassCastException.
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                fragmentManager = this.fragment;
                if (fragmentManager.isParentAdded()) {
                    fragmentManager.dispatchConfigurationChanged(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer level = (Integer) obj;
                fragmentManager = this.fragment;
                if (fragmentManager.isParentAdded()) {
                    int i2 = level.intValue();
                    // Only level 80 leads to dispatchLowMemory; any other level, such as 40, is
                    // accepted and ignored.
                    if (i2 == 80) {
                        fragmentManager.dispatchLowMemory(false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowModeChangedInfo = (MultiWindowModeInfo) obj;
                fragmentManager = this.fragment;
                if (fragmentManager.isParentAdded()) {
                    // Only the inMultiWindowMode flag is forwarded; the rest of the info object is
                    // not read.
                    boolean z = multiWindowModeChangedInfo.inMultiWindowMode;
                    fragmentManager.dispatchMultiWindowModeChanged(false, z);
                    return;
                }
                return;
            default:
                FlagHolder2 pipModeChangedInfo = (FlagHolder2) obj;
                fragmentManager = this.fragment;
                if (fragmentManager.isParentAdded()) {
                    boolean z2 = pipModeChangedInfo.enabled;
                    fragmentManager.dispatchPictureInPictureModeChanged(false, z2);
                    return;
                }
                return;
        }
    }
}
