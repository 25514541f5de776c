/*
 * Single test over an Android View, where accept returns true for views that pass.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean accept(View view);
}
