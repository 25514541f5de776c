/*
 * Layout result that reports a fixed size and alignment map. When placed, it hands the target from
 * the host node's current layout state to onDismiss.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RoomEntryHandler implements LayoutResult {
    public final LayoutNodeHolder host;
    public final RoomSettings settings;
    public final Function1 onSuccess;
    public final Function1 onDismiss;
    /**
     * getHeight returns minValue and getWidth returns maxValue, and the constructor takes minValue
     * first.
     */
    public final int minValue;

    public final int maxValue;
    public final Map extras;

    public RoomEntryHandler(int minValue, int maxValue, Map extras, Function1 onSuccess, RoomSettings settings, LayoutNodeHolder host, Function1 onDismiss) {
        this.host = host;
        this.settings = settings;
        this.onSuccess = onSuccess;
        this.onDismiss = onDismiss;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.extras = extras;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.extras;
    }

    @Override
    public final int getWidth() {
        return this.maxValue;
    }

    @Override
    public final int getHeight() {
        return this.minValue;
    }

    @Override
    public final void placeChildren() {
        LayoutNode2 layoutNode = this.host.node;
        Function1 function1 = this.onDismiss;
        // The state is read at placement time, so later changes to the holder affect the next
        // placement; an inactive setting uses the main target even when an alternate exists.
        if (this.settings.isActive()) {
            // Prefer the alternate layout when one is present, otherwise fall back to the main one.
            AlternateLayout alternateLayout = ((LayoutState) layoutNode.stateHolder.value).alternateLayout;
            if (alternateLayout != null) {
                function1.invoke(alternateLayout.target);
                return;
            }
        }
        function1.invoke(((LayoutState) layoutNode.stateHolder.value).target);
    }

    @Override
    public final Function1 getPlacementChangeListener() {
        // onSuccess is only exposed as the placement change listener and is never invoked here.
        return this.onSuccess;
    }
}
