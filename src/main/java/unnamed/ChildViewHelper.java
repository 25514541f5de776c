/*
 * Gives a parent's start and end bounds, its children by index, and each child's decorated start
 * and end.
 */
package unnamed;

import android.view.View;

public interface ChildViewHelper {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int i);

    int getDecoratedEnd(View view);

    int getDecoratedStart(View view);
}
