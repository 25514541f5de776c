/*
 * Maps Android view visibility to ViewVisibility. A view that is VISIBLE but has alpha 0 counts as
 * INVISIBLE.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityMapper {

    public static ViewVisibility fromView(View view) {
        view.getClass();
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return ViewVisibility.INVISIBLE;
        }
        return fromVisibility(view.getVisibility());
    }

    /**
     * The values 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. Any other value logs an error
     * and returns null.
     */
    public static ViewVisibility fromVisibility(int visibility) {
        if (visibility != 0) {
            if (visibility != 4) {
                if (visibility == 8) {
                    return ViewVisibility.GONE;
                }
                ErrorLogger.error(StringConcat.concat(visibility, "Unknown visibility "));
                return null;
            }
            return ViewVisibility.INVISIBLE;
        }
        return ViewVisibility.VISIBLE;
    }
}
