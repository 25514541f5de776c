/*
 * Posts a cleanup task for the carousel layout manager whenever the observed view's width or
 * height changes, and does nothing when only its position moves.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Sizes are compared, not coordinates, so a view that moves but keeps its width and height
        // posts nothing.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        // Posting defers the work to a later turn of the view's message queue instead of running
        // it inside the layout callback.
        view.post(new CleanupRunnable(14, this.layoutManager));
    }
}
