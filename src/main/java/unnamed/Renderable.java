package unnamed;

import android.graphics.Canvas;

/**
 * Something drawn onto a Canvas, sized in pixels and with a timestamp.
 */
public interface Renderable {

    /**
     * Get the width of the renderable
     *
     * @return The width in pixels
     */
    int getWidth();

    /**
     * Get the height of the renderable
     *
     * @return The height in pixels
     */
    int getHeight();

    /**
     * Draw the renderable
     *
     * @param canvas The canvas to draw to
     */
    void draw(Canvas canvas);

    /**
     * Queries whether the renderable is visible.
     *
     * @return Returns {@code true} if the renderable is visible, or {@code false} otherwise.
     */
    boolean isVisible();

    /**
     * Gets the renderable timestamp.
     *
     * @return The timestamp.
     */
    long getTimestamp();
}
