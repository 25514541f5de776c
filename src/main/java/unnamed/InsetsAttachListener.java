/*
 * Positions a floating window below the top system insets once the container attaches: on attach
 * it unregisters itself, reads the top inset from the root window insets, and sets the window's y
 * to offset plus that inset before refreshing it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class InsetsAttachListener implements View.OnAttachStateChangeListener {
    public final View container;
    public final FloatingWindow window;
    public final int offset;

    public InsetsAttachListener(FrameLayout container, FloatingWindow window, int offset) {
        this.container = container;
        this.window = window;
        this.offset = offset;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        container.removeOnAttachStateChangeListener(this);
        // 129 selects the status bar and display cutout insets.
        int top = InsetsCompat.fromInsets(null, view.getRootWindowInsets()).impl.getInsets(129).top;
        FloatingWindow window = this.window;
        // For example, an offset of 16 and a top inset of 24 place the window at y 40.
        window.layoutParams.y = offset + top;
        window.refresh();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
