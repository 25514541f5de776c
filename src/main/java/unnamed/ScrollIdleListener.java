/*
 * Calls IdleCallback.onIdle once each time a RecyclerView settles after real movement.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends RecyclerScrollListener {

    public final IdleCallback listener;
    public boolean isScrolling;

    public ScrollIdleListener(IdleCallback callback) {
        this.listener = callback;
        this.isScrolling = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; the flag is cleared first, so later idle
        // reports stay silent until the next movement.
        if (i == 0 && this.isScrolling) {
            this.isScrolling = false;
            this.listener.onIdle();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Calls with both deltas zero don't count as movement.
        if (i == 0 && i2 == 0) {
            return;
        }
        this.isScrolling = true;
    }
}
