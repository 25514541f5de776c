/*
 * Runs one of three layout steps for a NodeMeasureState, chosen by kind. Kind 0 places the node's
 * children and reconciles their placement bookkeeping. Kind 1 measures the outer coordinator with
 * the stored measureConstraints. Any other kind places the node's own outer coordinator at its
 * stored position. Each call works on layout state reached through owner and returns Unit.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlacementAction extends FunctionLambda implements Function0 {
    public final int kind;
    public final NodeMeasureState owner;

    public PlacementAction(NodeMeasureState owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        NodeMeasureState self = this.owner;
        switch (i) {
            case 0:
                NodeLayoutState layoutState = self.layoutState;
                // Reset before any child is placed, so this pass's counter starts at zero.
                layoutState.childPlaceOrder = 0;
                CallbackHolder nodeArray = layoutState.node.childVector();
                int count = nodeArray.size;
                if (count > 0) {
                    Object[] data = nodeArray.items;
                    int i2 = 0;
                    do {
                        // Saves each child's last order and marks it unplaced with
                        // Integer.MAX_VALUE. A child that placement below does not reach keeps
                        // that value, which the reconciliation loop then detects.
                        NodeMeasureState child = ((LayoutNode2) data[i2]).layoutState.measureState;
                        child.previousPlaceOrder = child.placeOrder;
                        child.placeOrder = Integer.MAX_VALUE;
                        child.placed = false;
                        // Only an in-layout-block usage is cleared; other parent-usage values are
                        // kept.
                        if (child.parentUsage == ParentUsage.InLayoutBlock) {
                            child.parentUsage = ParentUsage.NotUsed;
                        }
                        i2++;
                    } while (i2 < count);
                }
                LayoutNode2 nodeArray2 = layoutState.node;
                LayoutNode2 layoutNode2 = layoutState.node;
                // Clears each child's layoutDirty before placement, so afterwards the flag
                // reflects only changes made during this pass.
                CallbackHolder constraints = nodeArray2.childVector();
                int count2 = constraints.size;
                if (count2 > 0) {
                    Object[] iArr = constraints.items;
                    int i3 = 0;
                    do {
                        ((LayoutNode2) iArr[i3]).layoutState.measureState.alignment.layoutDirty = false;
                        i3++;
                    } while (i3 < count2);
                }
                // The placing-for-alignment flag is copied to each child's inner coordinator only
                // around placeChildren and cleared right after, so children see it only while the
                // parent places them for alignment.
                if (self.innerCoordinator().placingForAlignment) {
                    Collection measuredWidth = layoutNode2.childList();
                    int size = measuredWidth.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        ((SessionViewModel) ((LayoutNode2) ((NodeList) measuredWidth).get(i4)).nodes.innerCoordinator).placingForAlignment = true;
                    }
                }
                // Children are placed here, after the resets above and before the checks below
                // that depend on them.
                self.innerCoordinator().measureResult().placeChildren();
                if (self.innerCoordinator().placingForAlignment) {
                    Collection placeable = layoutNode2.childList();
                    int size2 = placeable.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        ((SessionViewModel) ((LayoutNode2) ((NodeList) placeable).get(i6)).nodes.innerCoordinator).placingForAlignment = false;
                    }
                }
                CallbackHolder nodeArray3 = layoutNode2.childVector();
                int count3 = nodeArray3.size;
                if (count3 > 0) {
                    Object[] data2 = nodeArray3.items;
                    int i7 = 0;
                    do {
                        LayoutNode2 child2 = (LayoutNode2) data2[i7];
                        NodeLayoutState childLayoutState = child2.layoutState;
                        // A changed order triggers a child-order change and a layer invalidation
                        // on the parent. For example, a child placed at order 2 last pass that
                        // still holds Integer.MAX_VALUE was not placed this time.
                        if (childLayoutState.measureState.previousPlaceOrder != child2.placeOrder()) {
                            layoutNode2.onChildOrderChanged();
                            layoutNode2.invalidateLayer();
                            if (child2.placeOrder() == Integer.MAX_VALUE) {
                                // For an unplaced child, its lookahead state is marked not placed
                                // only when the child is detached or is a lookahead node. Its
                                // measure subtree is marked not placed in every case.
                                if (childLayoutState.detached || PaddingLayout.isLookaheadNode(child2)) {
                                    LookaheadState outerMeasurable = childLayoutState.lookaheadState;
                                    outerMeasurable.getClass();
                                    outerMeasurable.markNotPlaced(false);
                                }
                                childLayoutState.measureState.markSubtreeNotPlaced();
                            }
                        }
                        i7++;
                    } while (i7 < count3);
                }
                CallbackHolder constraints2 = layoutNode2.childVector();
                int count4 = constraints2.size;
                if (count4 > 0) {
                    Object[] iArr2 = constraints2.items;
                    int i8 = 0;
                    do {
                        AlignmentState placeholderConstraints = ((LayoutNode2) iArr2[i8]).layoutState.measureState.alignment;
                        // Copies this pass's layout flag into positionDirty once all placement
                        // work is done.
                        placeholderConstraints.positionDirty = placeholderConstraints.layoutDirty;
                        i8++;
                    } while (i8 < count4);
                }
                return Unit.INSTANCE;
            case 1:
                // Measures with the constraints saved on the state, not with new ones.
                self.layoutState.outerCoordinator().measure(self.measureConstraints);
                return Unit.INSTANCE;
            default:
                NodeLayoutState layoutState2 = self.layoutState;
                MeasureScope scope = layoutState2.outerCoordinator().lookahead;
                // Uses the lookahead scope's placement scope when one exists, otherwise the
                // owner's.
                LazyListScope placementScope = scope != null ? scope.placementScope : ((InputHandler) NodeUtils.requireOwner(layoutState2.node)).getPlacementScope();
                Function1 layerBlock = self.layerBlock;
                ProgressCallback transitionScope = self.layer;
                long position = self.position;
                float zIndex = self.zIndex;
                // An explicit layer takes priority over layerBlock, and with neither a null block
                // is passed. Every branch prepares the scope, then places at position plus the
                // coordinator's offsetCorrection with zIndex.
                if (transitionScope != null) {
                    SessionViewModel measurableAtIndex = layoutState2.outerCoordinator();
                    placementScope.prepare(measurableAtIndex);
                    measurableAtIndex.placeWithLayer(TimeDelta.plus(position, measurableAtIndex.offsetCorrection), zIndex, transitionScope);
                } else if (layerBlock == null) {
                    PlacedItem item = layoutState2.outerCoordinator();
                    placementScope.prepare(item);
                    item.placeAt(TimeDelta.plus(position, item.offsetCorrection), zIndex, null);
                } else {
                    PlacedItem item2 = layoutState2.outerCoordinator();
                    placementScope.prepare(item2);
                    item2.placeAt(TimeDelta.plus(position, item2.offsetCorrection), zIndex, layerBlock);
                }
                return Unit.INSTANCE;
        }
    }
}
