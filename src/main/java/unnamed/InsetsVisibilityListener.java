/*
 * On every controllable-insets change, copies whether one type bit is set in the new mask into an
 * AtomicBoolean that the caller supplies and keeps.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * Shared with the creator; the atomic set lets code on another thread read the latest value.
     */
    public final AtomicBoolean insetsVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.insetsVisible = atomicBoolean;
    }

    @Override // android.view.WindowInsetsController$OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        // 8 is the IME insets type bit
        this.insetsVisible.set((typeMask & 8) != 0);
    }
}
