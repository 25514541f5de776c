/*
 * Forwards page-scroll progress to a TabLayout that is held only weakly. It combines the current
 * and previous scroll states into two booleans for the layout's c call.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener implements fdg {
    public int previousState;
    public int scrollState;
    /**
     * A weak reference, so the listener does not keep the TabLayout alive. If the layout has been
     * collected, scroll updates are ignored.
     */
    public final WeakReference layoutRef;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
    }

    public final void onPageScrolled(int i, float f) {
        boolean z;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            int i2 = this.scrollState;
            boolean z2 = true;
            // z is false only when the state is 2 and the previous state is not 1. z2 is false
            // only when the state is 2 and the previous state is 0. For example, a state of 2
            // after 0 gives false and false, and a state of 2 after 1 gives true and true.
            if (i2 != 2 || this.previousState == 1) {
                z = true;
            } else {
                z = false;
            }
            if (i2 == 2 && this.previousState == 0) {
                z2 = false;
            }
            tabLayout.c(i, f, z, z2, false);
        }
    }
}
