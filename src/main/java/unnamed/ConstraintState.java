/*
 * Tracks alignment-line values for one layout owner, together with the dirty flags that decide how
 * changes propagate. refreshValues rebuilds the value map from child owners and the host's inner
 * coordinator. applyValue carries a line position from a coordinator up to the host's inner
 * coordinator and merges it into the map. mode 0 reads positions and measure results from the
 * regular coordinators; any other value reads them from their lookahead counterparts. invalidate
 * sends remeasure or relayout requests upward, and resolveDelegate chooses which owner's line
 * state stands in for this one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConstraintState {

    public final LinesOwner host;
    public LinesOwner delegate;
    public final int mode;
    /**
     * True after construction and after invalidate; false after refreshValues.
     */
    public boolean valid;
    public boolean selfDirty;
    public boolean positionDirty;
    public boolean layoutDirty;
    public boolean measureDirty;
    public boolean drawDirty;

    /**
     * Maps each line key to its merged integer position in the host's inner coordinate space.
     */
    public final HashMap<LineKey, Integer> values;

    public ConstraintState(LinesOwner host, int i) {
        this.mode = i;
        this.host = host;
        this.valid = true;
        this.values = new HashMap<>();
    }

    /**
     * Walks from scope along the wrappedBy chain to the host's inner coordinator, moving the
     * packed point into each wrapper's space. If an intermediate coordinator reports its own value
     * for the same line, the point restarts from that value. The last step picks an axis by key
     * type: horizontal keys read the low half and all others the high half.
     */
    public final void applyValue(LineKey variable, int value, SessionViewModel scope) {
        float initial = value;
        // Both halves of the packed offset start at the line value.
        long packed = ((long) Float.floatToRawIntBits(initial) << 32) | (Float.floatToRawIntBits(initial) & 0xffffffffL);
        while (true) {
            // Mode 0 applies the layer transform unless it is the identity, then adds the
            // coordinator's position. Other modes add the lookahead position and apply no layer
            // transform.
            switch (mode) {
                case 0:
                    OwnedLayer layer = scope.layer;
                    if (layer != null) {
                        LayerMatrixHolder holder = (LayerMatrixHolder) layer;
                        float[] matrix = holder.matrix();
                        if (!holder.identity) {
                            packed = MatrixUtils.mapOffset(packed, matrix);
                        }
                    }
                    packed = StructWriter.addOffset(packed, scope.position);
                    break;
                default:
                    LookaheadNode lookahead = scope.lookahead();
                    long position = lookahead.position;
                    // Converts the integer x and y of the lookahead position into float bits so
                    // they can be added to the packed float offset; position x=10, y=20 becomes
                    // offset (10.0, 20.0).
                    long x = Float.floatToRawIntBits((int) (position >> 32));
                    packed = PackedOffset.plus((Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL) | (x << 32), packed);
                    break;
            }
            // Steps to the wrapper before comparing, so the starting scope's own line value is
            // never re-read. The loop relies on the chain reaching the host's inner coordinator.
            scope = scope.wrappedBy;
            if (!scope.equals(this.host.innerCoordinator())) {
                if (getValueMap(scope).containsKey(variable)) {
                    // Restart from the line value reported by this ancestor.
                    float lineValue = getValueIndex(scope, variable);
                    packed = ((long) Float.floatToRawIntBits(lineValue) << 32) | (Float.floatToRawIntBits(lineValue) & 0xffffffffL);
                }
                continue;
            }
            // Math.round rounds half up, so 12.5 becomes 13 and -12.5 becomes -12.
            int i = Math.round(variable instanceof HorizontalLineKey ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) : Float.intBitsToFloat((int) (packed >> 32)));
            HashMap<LineKey, Integer> hashMap = this.values;
            // A key that is already present is combined with the new value through the key's
            // merger, so repeated calls fold values together instead of overwriting them.
            if (hashMap.containsKey(variable)) {
                int intValue = ((Number) MapFactory.getValue(variable, hashMap)).intValue();
                HorizontalLineKey horizontal = LineKeys.horizontal;
                i = ((Number) variable.merger.invoke(intValue, i)).intValue();
            }
            hashMap.put(variable, i);
            return;
        }
    }

    /**
     * Returns the lines reported by the measure result, taken from the lookahead result when mode
     * is not 0.
     */
    public final Map getValueMap(SessionViewModel scope) {
        switch (this.mode) {
            case 0:
                return scope.measureResult().alignmentLines();
            default:
                LookaheadNode lookahead = scope.lookahead();
                return lookahead.measureResult().alignmentLines();
        }
    }

    public final int getValueIndex(SessionViewModel scope, LineKey variable) {
        switch (this.mode) {
            case 0:
                return scope.alignmentValue(variable);
            default:
                AlignmentProvider provider = scope.lookahead();
                return provider.alignmentValue(variable);
        }
    }

    /**
     * layoutDirty alone does not make the state dirty.
     */
    public final boolean isDirty() {
        return this.measureDirty || this.positionDirty || this.drawDirty || this.selfDirty;
    }

    /**
     * Resolves the delegate before testing it, so the answer reflects the current dirty flags.
     */
    public final boolean hasDelegate() {
        resolveDelegate();
        return this.delegate != null;
    }

    /**
     * The parent gets at most one request, and measure dirtiness wins over position or layout
     * dirtiness. The draw and self flags send requests to the host. The parent's line state is
     * then invalidated in turn, so the call climbs until it reaches an owner with no parent. No
     * flag is cleared here.
     */
    public final void invalidate() {
        this.valid = true;
        LinesOwner host = this.host;
        LinesOwner parent = host.parentOwner();
        // A root owner has nothing to notify; valid is already set.
        if (parent == null) {
            return;
        }
        if (this.measureDirty) {
            parent.requestRemeasure();
        } else if (this.positionDirty || this.layoutDirty) {
            parent.requestLayout();
        }
        if (this.drawDirty) {
            host.requestRemeasure();
        }
        if (this.selfDirty) {
            host.requestLayout();
        }
        parent.lineState().invalidate();
    }

    /**
     * Clears first so stale keys do not survive. Children are visited before the inner
     * coordinator's own lines are added, and putAll lets those lines overwrite any child-derived
     * value for the same key.
     */
    public final void refreshValues() {
        this.values.clear();
        this.host.forEachChildOwner(new ChildLineCollector(0, this));
        this.values.putAll(getValueMap(this.host.innerCoordinator()));
        this.valid = false;
    }

    /**
     * A dirty state delegates to its own host. Otherwise it takes the parent's delegate if that
     * delegate is dirty. Failing that, a null or dirty current delegate is kept, and a clean one
     * is replaced by whatever its parent resolves to, or by null when it has no parent. Without a
     * parent of its own, the current delegate is kept.
     */
    public final void resolveDelegate() {
        boolean dirty = isDirty();
        LinesOwner resolved = this.host;
        if (!dirty) {
            LinesOwner parent = resolved.parentOwner();
            if (parent == null) {
                return;
            }
            resolved = parent.lineState().delegate;
            if (resolved == null || !resolved.lineState().isDirty()) {
                LinesOwner current = this.delegate;
                if (current == null || current.lineState().isDirty()) {
                    return;
                }
                LinesOwner currentParent = current.parentOwner();
                if (currentParent != null) {
                    ConstraintState state = currentParent.lineState();
                    if (state != null) {
                        // Re-resolves that parent first so the delegate read just below is up to
                        // date.
                        state.resolveDelegate();
                    }
                }
                LinesOwner updatedParent = current.parentOwner();
                if (updatedParent != null) {
                    ConstraintState state = updatedParent.lineState();
                    resolved = state != null ? state.delegate : null;
                } else {
                    resolved = null;
                }
            }
        }
        this.delegate = resolved;
    }
}
