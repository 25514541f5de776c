/*
 * Supplies a bounds Rect for a given Activity; DEFAULT exposes DefaultWindowBounds.INSTANCE as the
 * shared implementation.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    Rect getBounds(Activity activity);

    DefaultWindowBounds DEFAULT = DefaultWindowBounds.INSTANCE;
}
