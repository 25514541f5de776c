/*
 * A measured layout result: width, height, alignment lines and a placement step. The listener
 * defaults to null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface LayoutInfo {
    int getWidth();

    int getHeight();

    void placeChildren();

    Map getAlignmentLines();

    default Function1 getPlacementChangeListener() {
        return null;
    }
}
