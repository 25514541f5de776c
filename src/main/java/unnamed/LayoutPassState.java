/*
 * Per-node layout bookkeeping: a current LayoutState, pending flags, and two counters that are
 * pushed up the tree. lookaheadDepth counts this node if layingOut or lookaheadLayingOut is set,
 * plus one for each child whose own count is nonzero; postLookaheadDepth does the same with
 * measuring and lookaheadMeasuring. Each depth setter changes the parent by one only when its
 * count crosses zero, and each flag setter changes its counter only when the first of its pair of
 * flags turns on or the last turns off. onLayoutStateChanged and measureLookahead set those flags,
 * and updateLookaheadPending refreshes cached parent data and asks the parent to remeasure when it
 * changes.
 */
package unnamed;

public final class LayoutPassState {
    public final LayoutNode2 owner;
    public LookaheadPassDelegate lookaheadDelegate;
    public final IntrinsicsPolicy intrinsicsPolicy;
    public LayoutState state;
    public int measureCount;
    public int lookaheadCount;
    public boolean measurePending;
    public boolean lookaheadMeasurePending;
    public boolean layoutPending;
    public boolean lookaheadLayoutPending;
    public boolean layingOutPending;
    /**
     * This node's layout flags plus the number of children with a nonzero lookaheadDepth; the
     * count holds only while every change goes through the setters below.
     */
    public int lookaheadDepth;
    public boolean layingOut;
    public boolean lookaheadLayingOut;
    public boolean measuring;
    public boolean lookaheadMeasuring;
    /**
     * The same kind of count as lookaheadDepth, kept by the measuring and lookaheadMeasuring
     * flags.
     */
    public int postLookaheadDepth;

    public LayoutPassState(LayoutNode2 layoutNode) {
        this.owner = layoutNode;
        this.state = LayoutState.Idle;
        this.intrinsicsPolicy = new IntrinsicsPolicy(this);
    }

    public final SessionViewModel getOuterCoordinator() {
        return (SessionViewModel) this.owner.nodes.outerCoordinator;
    }

    public final void onLayoutStateChanged() {
        // The state is read through the owner node, not from this object's own state field.
        LayoutState layoutState = this.owner.layoutPassState.state;
        if (layoutState == LayoutState.LayingOut || layoutState == LayoutState.LookaheadLayingOut) {
            // isPending picks which of the two layout flags is raised; either one counts this node
            // once in lookaheadDepth.
            if (this.intrinsicsPolicy.isPending) {
                setLayingOutPending(true);
            } else {
                setLookaheadLayoutPending(true);
            }
        }
        // Only LookaheadLayingOut also marks measurement: a delegate that exists and is valid gets
        // the lookahead flag, otherwise the plain measuring flag.
        if (layoutState == LayoutState.LookaheadLayingOut) {
            LookaheadPassDelegate delegate = this.lookaheadDelegate;
            if (delegate != null && delegate.isValid) {
                setLookaheadMeasurePending(true);
            } else {
                setMeasurePending(true);
            }
        }
    }

    /**
     * Without a lookahead delegate this does nothing.
     */
    public final void measureLookahead(long lookaheadTime) {
        LookaheadPassDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutState layoutState = LayoutState.LookaheadMeasuring;
            LayoutPassState layoutPassState = delegate.passState;
            // The delegate's state stays LookaheadMeasuring while the block runs and is set back
            // to Idle at the end; if observeReads throws, it stays LookaheadMeasuring.
            layoutPassState.state = layoutState;
            LayoutNode2 layoutNode = layoutPassState.owner;
            layoutPassState.layoutPending = false;
            delegate.lookaheadTime = lookaheadTime;
            BridgeHolder snapshotObserver = ((InputHandler) NodeUtils.requireOwner(layoutNode)).getSnapshotObserver();
            LookaheadBlock lookaheadBlock = delegate.block;
            snapshotObserver.getClass();
            ObserverScope observerScope = ObserverScope.LOOKAHEAD;
            // The lookahead block runs under the snapshot observer with the LOOKAHEAD scope for
            // this node, so the reads it makes are recorded against that scope.
            snapshotObserver.bridge.observeReads(layoutNode, observerScope, lookaheadBlock);
            layoutPassState.lookaheadLayoutPending = true;
            layoutPassState.layingOutPending = true;
            // The outermost lookahead root asks for both a lookahead measure and a lookahead
            // layout; any other node only sets measureRequested.
            boolean outermostLookaheadRoot = PaddingLayout.isOutermostLookaheadRoot(layoutNode);
            IntrinsicsPolicy intrinsicsPolicy = layoutPassState.intrinsicsPolicy;
            if (outermostLookaheadRoot) {
                intrinsicsPolicy.lookaheadMeasureRequested = true;
                intrinsicsPolicy.lookaheadLayoutRequested = true;
            } else {
                intrinsicsPolicy.measureRequested = true;
            }
            layoutPassState.state = LayoutState.Idle;
        }
    }

    public final void setLookaheadDepth(int depth) {
        LayoutPassState layoutPassState;
        int previous = this.lookaheadDepth;
        this.lookaheadDepth = depth;
        // The parent is told only when the count crosses zero: 0 to 1 adds one to the parent, 2 to
        // 3 changes nothing, and 1 to 0 takes one away. The recursion stops at the root or at the
        // first parent whose count does not cross zero.
        if ((previous == 0) != (depth == 0)) {
            LayoutNode2 parent = this.owner.getParent();
            if (parent != null) {
                layoutPassState = parent.layoutPassState;
            } else {
                layoutPassState = null;
            }
            if (layoutPassState != null) {
                if (depth == 0) {
                    layoutPassState.setLookaheadDepth(layoutPassState.lookaheadDepth - 1);
                } else {
                    layoutPassState.setLookaheadDepth(layoutPassState.lookaheadDepth + 1);
                }
            }
        }
    }

    public final void setPostLookaheadDepth(int depth) {
        LayoutPassState layoutPassState;
        int previous = this.postLookaheadDepth;
        this.postLookaheadDepth = depth;
        // Same zero-crossing rule as setLookaheadDepth, applied to postLookaheadDepth up the
        // parent chain.
        if ((previous == 0) != (depth == 0)) {
            LayoutNode2 parent = this.owner.getParent();
            if (parent != null) {
                layoutPassState = parent.layoutPassState;
            } else {
                layoutPassState = null;
            }
            if (layoutPassState != null) {
                if (depth == 0) {
                    layoutPassState.setPostLookaheadDepth(layoutPassState.postLookaheadDepth - 1);
                } else {
                    layoutPassState.setPostLookaheadDepth(layoutPassState.postLookaheadDepth + 1);
                }
            }
        }
    }

    public final void setLookaheadLayoutPending(boolean pending) {
        // This sets lookaheadLayingOut. The counter moves only when layingOut is off: if layingOut
        // is already true, turning this flag on leaves lookaheadDepth as it was, because the node
        // is already counted.
        if (this.lookaheadLayingOut != pending) {
            this.lookaheadLayingOut = pending;
            if (pending && !this.layingOut) {
                setLookaheadDepth(this.lookaheadDepth + 1);
            } else if (!pending && !this.layingOut) {
                setLookaheadDepth(this.lookaheadDepth - 1);
            }
        }
    }

    public final void setLayingOutPending(boolean pending) {
        // Paired with lookaheadLayingOut: lookaheadDepth moves only when the other flag is off, so
        // the node counts at most once.
        if (this.layingOut != pending) {
            this.layingOut = pending;
            if (pending && !this.lookaheadLayingOut) {
                setLookaheadDepth(this.lookaheadDepth + 1);
            } else if (!pending && !this.lookaheadLayingOut) {
                setLookaheadDepth(this.lookaheadDepth - 1);
            }
        }
    }

    public final void setMeasurePending(boolean pending) {
        // Paired with lookaheadMeasuring; postLookaheadDepth moves only when the other flag is
        // off.
        if (this.measuring != pending) {
            this.measuring = pending;
            if (pending && !this.lookaheadMeasuring) {
                setPostLookaheadDepth(this.postLookaheadDepth + 1);
            } else if (!pending && !this.lookaheadMeasuring) {
                setPostLookaheadDepth(this.postLookaheadDepth - 1);
            }
        }
    }

    public final void setLookaheadMeasurePending(boolean pending) {
        // The mirror of setMeasurePending, moving postLookaheadDepth only while measuring is off.
        if (this.lookaheadMeasuring != pending) {
            this.lookaheadMeasuring = pending;
            if (pending && !this.measuring) {
                setPostLookaheadDepth(this.postLookaheadDepth + 1);
            } else if (!pending && !this.measuring) {
                setPostLookaheadDepth(this.postLookaheadDepth - 1);
            }
        }
    }

    public final void updateLookaheadPending() {
        IntrinsicsPolicy intrinsicsPolicy = this.intrinsicsPolicy;
        LayoutPassState layoutPassState = intrinsicsPolicy.passState;
        Object lastValue = intrinsicsPolicy.lastValue;
        LayoutNode2 layoutNode = this.owner;
        // Runs only when pendingUpdate is set and either the cached or the current parent data is
        // non-null; when both are null there is nothing to refresh.
        if ((lastValue != null || layoutPassState.getOuterCoordinator().getParentData() != null) && intrinsicsPolicy.pendingUpdate) {
            intrinsicsPolicy.pendingUpdate = false;
            // The new parent data is cached before the parent is asked to remeasure.
            intrinsicsPolicy.lastValue = layoutPassState.getOuterCoordinator().getParentData();
            LayoutNode2 parent = layoutNode.getParent();
            if (parent != null) {
                LayoutNode2.requestRemeasure(parent, false, 7);
            }
        }
        LookaheadPassDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutPassState delegateState = delegate.passState;
            // With no cached value and null lookahead parent data, the method returns early and
            // leaves needsUpdate unchanged for a later call.
            if (delegate.cachedValue == null) {
                LookaheadDelegate lookaheadDelegate = delegateState.getOuterCoordinator().getLookaheadDelegate();
                lookaheadDelegate.getClass();
                if (lookaheadDelegate.coordinator.getParentData() == null) {
                    return;
                }
            }
            if (delegate.needsUpdate) {
                delegate.needsUpdate = false;
                LookaheadDelegate lookaheadDelegate = delegateState.getOuterCoordinator().getLookaheadDelegate();
                lookaheadDelegate.getClass();
                delegate.cachedValue = lookaheadDelegate.coordinator.getParentData();
                // An outermost lookahead root asks its parent for a normal remeasure; any other
                // node asks for a lookahead remeasure.
                if (PaddingLayout.isOutermostLookaheadRoot(layoutNode)) {
                    LayoutNode2 parent = layoutNode.getParent();
                    if (parent != null) {
                        LayoutNode2.requestRemeasure(parent, false, 7);
                    }
                } else {
                    LayoutNode2 parent = layoutNode.getParent();
                    if (parent != null) {
                        LayoutNode2.requestLookaheadRemeasure(parent, false, 7);
                    }
                }
            }
        }
    }
}
