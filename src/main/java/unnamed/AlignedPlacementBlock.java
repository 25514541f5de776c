/*
 * Places one measured item inside a container using an alignment node. When invoked with a
 * placement scope, it works out the width and height the item leaves free. It packs both into one
 * long and passes them, with the scope's layout direction, to the node's alignment function. The
 * position that function returns is where the item is placed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlignedPlacementBlock implements Function1 {
    public final AlignmentNode node;
    public final int containerWidth;
    public final PlaceableItem placeable;
    public final int containerHeight;
    public final LayoutScope scope;

    public AlignedPlacementBlock(AlignmentNode node, int containerWidth, PlaceableItem placeable, int containerHeight, LayoutScope scope) {
        this.node = node;
        this.containerWidth = containerWidth;
        this.placeable = placeable;
        this.containerHeight = containerHeight;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementScope placementScope = (PlacementScope) o;
        Function2 alignment = this.node.alignment;
        PlaceableItem placeable = this.placeable;
        int placeableWidth = placeable.width;
        // Free space goes negative when the item is larger than the container. The height is
        // masked to 32 bits so that a negative height cannot overwrite the width bits. For
        // example, a 100×50 container holding a 40×20 item packs 60 and 30 as (60 << 32) | 30.
        int freeWidth = this.containerWidth - placeableWidth;
        int placeableHeight = placeable.height;
        // Free space packed as width in the high and height in the low 32 bits.
        long freeSpace = ((long) freeWidth << 32) | ((containerHeight - placeableHeight) & 0xffffffffL);
        // The alignment function's result is cast, and its value is used directly as the placement
        // position.
        PlacementScope.placeAt(placementScope, placeable, ((TimeDelta) alignment.invoke(new PackedSize(freeSpace), scope.getLayoutDirection())).value);
        return Unit.INSTANCE;
    }
}
