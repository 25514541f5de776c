/*
 * Describes something that takes raw scroll deltas and runs scroll sessions. Both direction checks
 * default to true, so an implementer overrides them only to block a direction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Scrollable {
    default boolean canScrollBackward() {
        return true;
    }

    default boolean canScrollForward() {
        return true;
    }

    public float dispatchRawDelta(float delta);

    public boolean isScrollInProgress();

    public Object scroll(DispatcherDefault dispatcherDefault, Function2 function2, Continuation continuation);
}
