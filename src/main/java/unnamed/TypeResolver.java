/*
 * Declares the operations a type resolver must provide over Value, TypeRef, TypeNode, TypeSlot,
 * SlotList, NodeBuffer, TypeHandle and CapturedTypeMarker objects. Most are queries or conversions
 * between these types. attach, clearEntry, reset and releaseRef are the only void methods, so they
 * are the ones that can only act through side effects. Results of one method often feed another;
 * for example, getIndex produces the SlotList that getChildSlot and indexOfChild take.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function2;

public interface TypeResolver {
    int countChildren(TypeNode node);

    TypeSlot createSlot(SpecNode specNode);

    int getArity(Value value);

    void attach(TypeRef ref, TypeNode node);

    /**
     * convertBuffer takes the NodeBuffer that getBuffer returns and, like getSlotBuffer, produces
     * a SlotMode.
     */
    SlotMode convertBuffer(NodeBuffer buffer);

    TypeSlot findSlot(TypeRef ref, int index);

    Collection collectChildren(TypeNode node);

    Collection getAllDescendants(TypeRef ref);

    /**
     * CapturedTypeMarker values come from buildSpec or getSpec and are consumed by toJoin,
     * typeOfSpec, resolveRef, isComplete and isResolved.
     */
    SpecNode toJoin(CapturedTypeMarker spec);

    TypeRef resolveKey(Value value);

    TypeRef toReference(Value value);

    Value typeOfSpec(CapturedTypeMarker spec);

    TypeRef toRef(TypeHandle handle);

    CapturedTypeMarker buildSpec(SpecSource source);

    TypeRef toRefFromType(Value value);

    boolean isNullable(Value value);

    TypeRef fromHandle(TypeHandle handle);

    Value fromList(ArrayList values);

    NodeBuffer getBuffer(TypeNode node, int index);

    void clearEntry(TypeRef ref);

    TypeSlot getChildSlot(SlotList slots, int index);

    boolean accepts(NodeBuffer buffer, TypeNode node);

    boolean isLocked(TypeNode node);

    TypeNode getNode(Value value);

    int indexOfChild(SlotList slots);

    SlotList getIndex(TypeRef ref);

    TypeSlot getSlotFor(Value value);

    SlotMode getSlotBuffer(TypeSlot slot);

    boolean isAttached(TypeRef ref);

    void reset(Value value);

    void releaseRef(TypeRef ref);

    Value normalizeType(Value value);

    boolean isErased(Value value);

    boolean isDirty(TypeNode node);

    /**
     * The ResolveStatus returned here is the kind that withResult accepts together with a TypeRef.
     */
    ResolveStatus resolveRef(CapturedTypeMarker spec);

    CapturedTypeMarker getSpec(TypeRef ref);

    Value slotType(TypeSlot slot);

    /**
     * isSameRef and isSameNode each take two values of one type; what counts as the same is left
     * to the implementation.
     */
    boolean isSameRef(TypeRef first, TypeRef second);

    UiHelpers2 getMetadata(TypeRef ref);

    TypeSlot getSlotAt(Value value, int index);

    TypeRef unwrapRef(TypeRef ref);

    boolean isRecursive(Value value);

    boolean isMarked(TypeNode node);

    boolean isVisible(TypeNode node);

    boolean isOwned(TypeRef ref);

    /**
     * Returns a two-argument function; its argument types and meaning are up to the
     * implementation.
     */
    Function2 getComparator();

    TypeRef withResult(TypeRef ref, ResolveStatus status);

    boolean isGeneric(Value value);

    boolean isSameNode(TypeNode first, TypeNode second);

    boolean isComplete(CapturedTypeMarker spec);

    boolean isRoot(TypeRef ref);

    boolean hasChildren(TypeNode node);

    boolean isExpanded(TypeNode node);

    boolean isEmptyRef(TypeRef ref);

    boolean isResolved(CapturedTypeMarker spec);

    Value resolveType(Value value);

    boolean isLeaf(TypeNode node);

    boolean isPrimitive(Value value);

    TypeNode getOwnerNode(TypeRef ref);

    TypeHandle getHandle(Value value);

    boolean isTerminal(TypeRef ref);

    boolean isBound(TypeSlot slot);

    boolean isValid(Value value);
}
