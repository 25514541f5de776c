/*
 * Abstract base that keeps one Android ColorFilter in a final field for its subclasses.
 */
package unnamed;

import android.graphics.ColorFilter;

public abstract class ColorFilter2 {
    public final ColorFilter colorFilter;

    public ColorFilter2(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
