/*
 * Carries pointer events down a tree of input targets, where each HitPathNode wraps one modifier
 * node and keeps its child nodes in the inherited effects vector. applyEffects runs first: it
 * finds the layout node through the modifier chain, maps each tracked pointer into that node's
 * local coordinates, and stores the result as hitResult. dispatchMainEvent then sends the Initial
 * pass down and the Main pass back up. finishHitTest sends the Final pass and resets per-pass
 * state through removeFinished. Both dispatch methods need layoutNode and hitResult set by
 * applyEffects, and their getClass calls fail if either is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HitPathNode extends EffectPipeline {
    /**
     * Set by applyEffects to the node of the last InputListener found in the chain, and reset to
     * null at the end of finishHitTest.
     */
    public SessionViewModel layoutNode;
    /**
     * Event built by the latest applyEffects that had surviving pointers; removeFinished reads its
     * pointers and actionType, and the next applyEffects compares positions against it.
     */
    public PointerEventInfo hitResult;
    /**
     * Copy of isHovered taken in removeFinished, so the next applyEffects can tell whether the
     * hover state changed between passes.
     */
    public boolean wasHovered;
    public final ModifierNode node;
    /**
     * Ids this node tracks; only these pointers are mapped in applyEffects. Ids are dropped when
     * the event no longer carries them, in removeFinished, and in removePointer.
     */
    public final PointerIdSet pointerIds;
    /**
     * Maps a pointer id to its localised FlowItem for the current pass; finishHitTest clears it,
     * and an empty map makes both dispatch methods skip this node.
     */
    public final LongKeyedArray pointerData;
    /**
     * Starts true; removeFinished resets it to false, which lets the bounds check in applyEffects
     * run again on the next pass.
     */
    public boolean isHovered;
    /**
     * Records whether the last finished event had actionType 5; applyEffects uses it to turn a
     * type 4 event into 3.
     */
    public boolean hasFinalHit;

    /**
     * The id set and the data map both start with room for two entries, and the id set's key array
     * is allocated here explicitly.
     */
    public HitPathNode(ModifierNode modifierNode) {
        this.node = modifierNode;
        PointerIdSet pointerIdSet = new PointerIdSet(2, (byte) 0);
        pointerIdSet.keys = new long[2];
        this.pointerIds = pointerIdSet;
        this.pointerData = new LongKeyedArray(2);
        this.isHovered = true;
        this.hasFinalHit = true;
    }

    @Override
    public final boolean applyEffects(LongKeyedArray pointerEvent, LayoutNodeRange parentCoordinates, Timeline pointerPositionTimeline, boolean positionCalculator) {
        // The parent's change flag is kept because a repeated event with unchanged positions
        // returns false only when this flag is false too.
        boolean changed = super.applyEffects(pointerEvent, parentCoordinates, pointerPositionTimeline, positionCalculator);
        ModifierNode current = this.node;
        // A detached modifier skips all mapping and simply reports a change (true).
        if (current.isAttached) {
            // Walks the delegation chain depth first. InputListener nodes are handled directly,
            // and a DelegatingNode whose kindSet has bit 0x10 is entered. A single matching child
            // is followed without a stack; otherwise the nodes wait in pending. The same walk
            // appears in detachNode, finishHitTest and dispatchMainEvent.
            NodeVector pending = null;
            while (current != null) {
                if (current instanceof InputListener) {
                    // Each listener found overwrites layoutNode, so with several listeners the
                    // last one visited wins.
                    this.layoutNode = BaseKeyValue.nodeOfKind((InputListener) current, 16);
                } else if ((current.kindSet & 0x10) != 0 && current instanceof DelegatingNode) {
                    ModifierNode child = ((DelegatingNode) current).child;
                    int matched = 0;
                    for (; child != null; child = child.next) {
                        if ((child.kindSet & 0x10) != 0) {
                            // The first matching child becomes current. From the second match on,
                            // the earlier match and every later one go into pending. For children
                            // A, B and C that all match, A is current first, then A, B and C are
                            // appended, current becomes null, and the walk resumes from pending.
                            if (++matched == 1) {
                                current = child;
                            } else {
                                if (pending == null) {
                                    pending = new NodeVector(0, new ModifierNode[16]);
                                }
                                if (current != null) {
                                    pending.append(current);
                                    current = null;
                                }
                                pending.append(child);
                            }
                        }
                    }
                    // Exactly one match means the loop goes straight on with that child and does
                    // not touch pending.
                    if (matched == 1) {
                        continue;
                    }
                }
                // The walk resumes from pending and ends once this gives null.
                current = BaseKeyValue.nextPending(pending);
            }
            // With no InputListener in the chain there is nothing to localise into, and the method
            // falls through to return true.
            if (this.layoutNode != null) {
                int size = pointerEvent.size();
                PointerIdSet pointerIds = this.pointerIds;
                LongKeyedArray pointerData = this.pointerData;
                for (int i = 0; i < size; i++) {
                    long pointerId = pointerEvent.keyAt(i);
                    FlowItem flowItem = (FlowItem) pointerEvent.valueAt(i);
                    // Pointers in the event that this node does not track are ignored.
                    if (pointerIds.contains(pointerId)) {
                        long hitPosition = flowItem.hitPosition;
                        List samples = flowItem.samples;
                        long position = flowItem.position;
                        // neither packed float coordinate is NaN
                        if (((hitPosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L
                                && ((position & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                            // A null sample list is treated as empty, both for sizing the new list
                            // and for iterating.
                            int sampleCount = (samples == null ? EmptyList2.EMPTY : samples).size();
                            ArrayList newSamples = new ArrayList<>(sampleCount);
                            if (samples == null) {
                                samples = EmptyList2.EMPTY;
                            }
                            int sampleSize = samples.size();
                            for (int j = 0; j < sampleSize; j++) {
                                PointerSample sample = (PointerSample) samples.get(j);
                                long offset = sample.offset;
                                // Samples whose offset has a NaN coordinate are dropped, so
                                // newSamples can be shorter than samples.
                                if (((offset & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                                    long sampleId = sample.id;
                                    SessionViewModel layoutNode = this.layoutNode;
                                    layoutNode.getClass();
                                    long localOffset = layoutNode.toLocalPosition(parentCoordinates, offset, true);
                                    newSamples.add(new PointerSample(sampleId, localOffset, sample.scale, sample.start, sample.end));
                                }
                            }
                            SessionViewModel layoutNode = this.layoutNode;
                            layoutNode.getClass();
                            long newHitPosition = layoutNode.toLocalPosition(parentCoordinates, hitPosition, true);
                            SessionViewModel layoutNode2 = this.layoutNode;
                            layoutNode2.getClass();
                            long newPosition = layoutNode2.toLocalPosition(parentCoordinates, position, true);
                            // Copy of the pointer in which position, hitPosition and samples are
                            // replaced by local values and every other field is carried over.
                            FlowItem flowItem2 = new FlowItem(flowItem.id, flowItem.parentId, newPosition, flowItem.pressed,
                                    flowItem.pressure, flowItem.time, newHitPosition, flowItem.changed, flowItem.type,
                                    newSamples, flowItem.startTime, flowItem.radius, flowItem.velocity, flowItem.delta);
                            // original always ends up pointing at the first untranslated item,
                            // whether flowItem is a raw event or an earlier copy, so repeated
                            // passes never chain copies.
                            FlowItem original = flowItem.original;
                            if (original == null) {
                                original = flowItem;
                            }
                            flowItem2.original = original;
                            FlowItem original2 = flowItem.original;
                            if (original2 != null) {
                                flowItem = original2;
                            }
                            flowItem2.original = flowItem;
                            // Stored under the same id, replacing any entry from an earlier pass.
                            pointerData.put(pointerId, flowItem2);
                        }
                    }
                }
                // When no tracked pointer survived, the id set and the child effects are emptied
                // and the method returns true, leaving hitResult as it was.
                if (pointerData.size() == 0) {
                    pointerIds.count = 0;
                    this.effects.clear();
                    return true;
                }
                // Removes ids that are missing from this event by shifting later keys left. Going
                // backwards keeps the unvisited indices valid. For example, keys [5,7,9] with 7
                // missing: at i=1, 9 moves to index 1 and count drops to 2.
                for (int i = pointerIds.count - 1; -1 < i; i--) {
                    if (pointerEvent.indexOfKey(pointerIds.keys[i]) < 0) {
                        int count = pointerIds.count;
                        if (i < count) {
                            count--;
                            for (int j = i; j < count; j++) {
                                long[] keys = pointerIds.keys;
                                keys[j] = keys[j + 1];
                            }
                            pointerIds.count--;
                        }
                    }
                }
                // Pointers are listed in pointerData's index order, which fixes the order that the
                // later position comparison relies on.
                int valueCount = pointerData.size();
                ArrayList pointers = new ArrayList<>(valueCount);
                int valueSize = pointerData.size();
                for (int i = 0; i < valueSize; i++) {
                    pointers.add(pointerData.valueAt(i));
                }
                PointerEventInfo event = new PointerEventInfo(pointers, pointerPositionTimeline);
                // The primary pointer is the first one whose id is in the timeline; with none, the
                // hover logic is skipped and actionType stays as built.
                FlowItem primary = null;
                int pointerCount = pointers.size();
                for (int i = 0; i < pointerCount; i++) {
                    FlowItem candidate = (FlowItem) pointers.get(i);
                    if (pointerPositionTimeline.contains(candidate.id)) {
                        primary = candidate;
                        break;
                    }
                }
                hoverCheck: {
                    if (primary != null) {
                        boolean pressed = primary.pressed;
                        boolean hovered;
                        // A false positionCalculator forces the node to count as not hovered and
                        // clears isHovered.
                        if (!positionCalculator) {
                            this.isHovered = false;
                            hovered = false;
                        } else {
                            hovered = this.isHovered;
                            // Bounds are recomputed only when not already hovered and the pointer
                            // is pressed or changed; otherwise the stored isHovered is used.
                            if (!hovered && (pressed || primary.changed)) {
                                SessionViewModel layoutNode = this.layoutNode;
                                layoutNode.getClass();
                                long viewport = layoutNode.viewport;
                                long primaryPosition = primary.position;
                                // position packs x in its high 32 bits and y in its low 32 bits as
                                // float bits, while viewport packs the width and height as ints.
                                // Both edges count as inside: with a 100×50 viewport, (100, 20) is
                                // hovered and (101, 20) is not.
                                float x = Float.intBitsToFloat((int) (primaryPosition >> 32));
                                float y = Float.intBitsToFloat((int) (primaryPosition & 0xffffffffL));
                                // inside the node's bounds
                                hovered = !(x < 0.0F | x > (int) (viewport >> 32)
                                        | y < 0.0F | y > (int) (viewport & 0xffffffffL));
                                this.isHovered = hovered;
                            }
                        }
                        boolean wasHovered = this.wasHovered;
                        // If the hover state differs from the last pass and actionType is 3, 4 or
                        // 5, it becomes 4 when hovered or 5 when not, and the adjustments below
                        // are skipped.
                        if (hovered != wasHovered) {
                            int type = event.actionType;
                            if (type == 3 || type == 4 || type == 5) {
                                event.actionType = hovered ? 4 : 5;
                                break hoverCheck;
                            }
                        }
                        int type = event.actionType;
                        // Type 4 becomes 3 when the node was already hovered and the last finished
                        // event was not type 5; type 5 becomes 3 while the node is hovered and
                        // pressed.
                        if (type == 4 && wasHovered && !this.hasFinalHit) {
                            event.actionType = 3;
                        } else if (type == 5 && hovered && pressed) {
                            event.actionType = 3;
                        }
                    }
                }
                boolean result;
                // Returns false only when the parent reported no change, the type is 3, and the
                // previous event has the same pointer count with every position equal index by
                // index. In every other case it returns true; hitResult is replaced either way.
                if (!changed && event.actionType == 3) {
                    PointerEventInfo previous = this.hitResult;
                    if (previous != null) {
                        List previousPointers = previous.pointers;
                        List currentPointers = event.pointers;
                        if (previousPointers.size() == currentPointers.size()) {
                            int count = currentPointers.size();
                            int j = 0;
                            while (true) {
                                if (j >= count) {
                                    result = false;
                                    this.hitResult = event;
                                    return result;
                                }
                                FlowItem previousPointer = (FlowItem) previousPointers.get(j);
                                FlowItem currentPointer = (FlowItem) currentPointers.get(j);
                                if (!PackedOffset.areEqual(previousPointer.position, currentPointer.position)) {
                                    break;
                                }
                                j++;
                            }
                        }
                    }
                }
                result = true;
                this.hitResult = event;
                return result;
            }
        }
        return true;
    }

    @Override
    public final void removeFinished(Timeline pointerPositionTimeline) {
        // Nothing more is done when no event was ever built.
        super.removeFinished(pointerPositionTimeline);
        PointerEventInfo pointerEventInfo = this.hitResult;
        if (pointerEventInfo == null) {
            return;
        }
        // The hover state is copied before being reset below, so the next pass can compare against
        // it.
        this.wasHovered = this.isHovered;
        List list = pointerEventInfo.pointers;
        int n = list.size();
        for (int i = 0; i < n; ++i) {
            FlowItem pointer = (FlowItem) list.get(i);
            boolean pressed = pointer.pressed;
            long id = pointer.id;
            boolean contained = pointerPositionTimeline.contains(id);
            boolean hovered = this.isHovered;
            // A pointer that is not pressed is dropped when it is missing from the timeline or the
            // node is not hovered; pressed pointers are always kept.
            if (!pressed && !contained || !pressed && !hovered) {
                this.pointerIds.remove(id);
            }
        }
        this.isHovered = false;
        // Only a type 5 finished event sets this true.
        this.hasFinalHit = pointerEventInfo.actionType == 5;
    }

    /**
     * Resets children first, then calls onReset on every InputListener reached by the delegation
     * walk of this node.
     */
    public final void detachNode() {
        NodeVector children = this.effects;
        Object[] elements = children.elements;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            ((HitPathNode) elements[i]).detachNode();
        }
        ModifierNode current = this.node;
        NodeVector pending = null;
        while (current != null) {
            if (current instanceof InputListener) {
                ((InputListener) current).onReset();
            } else if ((current.kindSet & 0x10) != 0 && current instanceof DelegatingNode) {
                ModifierNode child = ((DelegatingNode) current).child;
                int matched = 0;
                for (; child != null; child = child.next) {
                    if ((child.kindSet & 0x10) != 0) {
                        if (++matched == 1) {
                            current = child;
                        } else {
                            if (pending == null) {
                                pending = new NodeVector(0, new ModifierNode[16]);
                            }
                            if (current != null) {
                                pending.append(current);
                                current = null;
                            }
                            pending.append(child);
                        }
                    }
                }
                if (matched == 1) {
                    continue;
                }
            }
            current = BaseKeyValue.nextPending(pending);
        }
    }

    /**
     * Sends the Final pass only when there is pointer data, the node is attached, and the owner's
     * coordinator reports valid. This node's listeners receive it before its children. The cleanup
     * at the end runs in every case.
     */
    public final boolean finishHitTest(Timeline pointerPositionTimeline) {
        LongKeyedArray pointerData = this.pointerData;
        boolean dispatched = false;
        if (pointerData.size() != 0) {
            ModifierNode node = this.node;
            if (node.isAttached) {
                SessionViewModel owner = node.owner;
                LayoutCoordinator coordinator;
                boolean valid;
                if (owner != null && (coordinator = owner.coordinator) != null) {
                    valid = coordinator.isValid();
                } else {
                    valid = false;
                }
                if (valid) {
                    PointerEventInfo hitResult = this.hitResult;
                    hitResult.getClass();
                    SessionViewModel layoutNode = this.layoutNode;
                    layoutNode.getClass();
                    long viewport = layoutNode.viewport;
                    ModifierNode current = node;
                    NodeVector pending = null;
                    while (current != null) {
                        if (current instanceof InputListener) {
                            ((InputListener) current).dispatchEvent(hitResult, DispatchPass.Final, viewport);
                        } else if ((current.kindSet & 0x10) != 0 && current instanceof DelegatingNode) {
                            ModifierNode child = ((DelegatingNode) current).child;
                            int matched = 0;
                            for (; child != null; child = child.next) {
                                if ((child.kindSet & 0x10) != 0) {
                                    if (++matched == 1) {
                                        current = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeVector(0, new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            pending.append(current);
                                            current = null;
                                        }
                                        pending.append(child);
                                    }
                                }
                            }
                            if (matched == 1) {
                                continue;
                            }
                        }
                        current = BaseKeyValue.nextPending(pending);
                    }
                    // Attachment is checked again after this node's listeners ran, and children
                    // are skipped if the node is no longer attached.
                    if (node.isAttached) {
                        NodeVector children = this.effects;
                        Object[] elements = children.elements;
                        int size = children.size;
                        for (int i = 0; i < size; i++) {
                            ((HitPathNode) elements[i]).finishHitTest(pointerPositionTimeline);
                        }
                    }
                    // Children's return values are ignored; the result reflects only this node.
                    dispatched = true;
                }
            }
        }
        // Runs even when nothing was dispatched, so the hover state, pointer data and layoutNode
        // are reset for the next pass in every case.
        this.removeFinished(pointerPositionTimeline);
        pointerData.clear();
        this.layoutNode = null;
        return dispatched;
    }

    /**
     * Returns false at once when this node has no pointer data from applyEffects.
     */
    public final boolean dispatchMainEvent(Timeline pointerPositionTimeline, boolean isInBounds) {
        if (this.pointerData.size() == 0) {
            return false;
        }
        ModifierNode node = this.node;
        if (node.isAttached) {
            SessionViewModel owner = node.owner;
            LayoutCoordinator coordinator;
            boolean valid;
            if (owner != null && (coordinator = owner.coordinator) != null) {
                valid = coordinator.isValid();
            } else {
                valid = false;
            }
            // The Initial pass goes to this node's listeners before the children are visited. The
            // Main pass goes to them after the children return, so Initial runs parent to child
            // and Main runs child to parent.
            if (valid) {
                PointerEventInfo hitResult = this.hitResult;
                hitResult.getClass();
                SessionViewModel layoutNode = this.layoutNode;
                layoutNode.getClass();
                long viewport = layoutNode.viewport;
                ModifierNode current = node;
                NodeVector pending = null;
                while (current != null) {
                    if (current instanceof InputListener) {
                        ((InputListener) current).dispatchEvent(hitResult, DispatchPass.Initial, viewport);
                    } else if ((current.kindSet & 0x10) != 0 && current instanceof DelegatingNode) {
                        ModifierNode child = ((DelegatingNode) current).child;
                        int matched = 0;
                        for (; child != null; child = child.next) {
                            if ((child.kindSet & 0x10) != 0) {
                                if (++matched == 1) {
                                    current = child;
                                } else {
                                    if (pending == null) {
                                        pending = new NodeVector(0, new ModifierNode[16]);
                                    }
                                    if (current != null) {
                                        pending.append(current);
                                        current = null;
                                    }
                                    pending.append(child);
                                }
                            }
                        }
                        if (matched == 1) {
                            continue;
                        }
                    }
                    current = BaseKeyValue.nextPending(pending);
                }
                if (node.isAttached) {
                    NodeVector children = this.effects;
                    Object[] elements = children.elements;
                    int size = children.size;
                    for (int i = 0; i < size; i++) {
                        HitPathNode child = (HitPathNode) elements[i];
                        // Null check on layoutNode before each child is visited.
                        this.layoutNode.getClass();
                        child.dispatchMainEvent(pointerPositionTimeline, isInBounds);
                    }
                }
                if (node.isAttached) {
                    NodeVector pending2 = null;
                    // The node variable itself serves as the walk cursor for the Main pass;
                    // attachment was already checked above.
                    while (node != null) {
                        if (node instanceof InputListener) {
                            ((InputListener) node).dispatchEvent(hitResult, DispatchPass.Main, viewport);
                        } else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
                            ModifierNode child = ((DelegatingNode) node).child;
                            int matched = 0;
                            for (; child != null; child = child.next) {
                                if ((child.kindSet & 0x10) != 0) {
                                    if (++matched == 1) {
                                        node = child;
                                    } else {
                                        if (pending2 == null) {
                                            pending2 = new NodeVector(0, new ModifierNode[16]);
                                        }
                                        if (node != null) {
                                            pending2.append(node);
                                            node = null;
                                        }
                                        pending2.append(child);
                                    }
                                }
                            }
                            if (matched == 1) {
                                continue;
                            }
                        }
                        node = BaseKeyValue.nextPending(pending2);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the id from this node's own state only when it is tracked and objectPool.check(this)
     * is negative. The call then recurses into every child either way.
     */
    public final void removePointer(long pointerId, ObjectPool objectPool) {
        PointerIdSet pointerIdSet = this.pointerIds;
        if (pointerIdSet.contains(pointerId) && objectPool.check(this) < 0) {
            pointerIdSet.remove(pointerId);
            this.pointerData.remove(pointerId);
        }
        NodeVector children = this.effects;
        Object[] objectArray = children.elements;
        int n = children.size;
        for (int i = 0; i < n; ++i) {
            ((HitPathNode) objectArray[i]).removePointer(pointerId, objectPool);
        }
    }

    @Override
    public final String toString() {
        return "Node(modifierNode=" + this.node + ", children=" + this.effects + ", pointerIds=" + this.pointerIds + ')';
    }
}
