/*
 * A transition listener whose behaviour depends on kind. Kinds 0 and 1 cast target to
 * TransitionSet, while kind 2 calls C on any Transition. onAttach acts for kinds 1 and 2, onRemove
 * only for kind 0, and onUpdate only for kind 1; any other kind does nothing.
 */
package unnamed;

public final class StateListener extends NoOpListener2 {
    // Selects which of the listener behaviours below this instance performs.
    public final int kind;
    /**
     * Not final; the no-argument constructor leaves it null.
     */
    public Transition target;

    public StateListener(Transition transition, int i) {
        this.kind = i;
        this.target = transition;
    }

    /**
     * Kind 1 with no target, so target must be set to a TransitionSet before onAttach or onUpdate
     * runs, or they throw NullPointerException.
     */
    public StateListener() {
        this.kind = 1;
    }

    @Override // unnamed.NoOpListener2
    public void onAttach(Transition transition) {
        // Kind 1 lowers the set's E by one on each call, and only the call that brings it to 0
        // clears F and calls l. For example, E=2 needs two calls before l runs. Kinds 1 and 2 then
        // pass this listener to the transition's A.
        switch (this.kind) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.target;
                int i = transitionSet.E - 1;
                transitionSet.E = i;
                if (i == 0) {
                    transitionSet.F = false;
                    transitionSet.l();
                }
                transition.A(this);
                return;
            case 2:
                this.target.C();
                transition.A(this);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.NoOpListener2
    public void onRemove(Transition transition) {
        switch (this.kind) {
            case 0:
                // Kind 0 removes the transition from the set's C. If s() returns true it stops
                // there; otherwise it sends CANCEL, sets r and then sends END, in that order.
                TransitionSet transitionSet = (TransitionSet) this.target;
                transitionSet.C.remove(transition);
                if (transitionSet.s()) {
                    return;
                }
                TransitionEvent cancelEvent = TransitionEvent.CANCEL;
                transitionSet.notifyListeners(transitionSet, cancelEvent, false);
                transitionSet.r = true;
                transitionSet.notifyListeners(transitionSet, TransitionEvent.END, false);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.NoOpListener2
    public void onUpdate(Transition transition) {
        switch (this.kind) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // F stops K from running again until kind 1's onAttach countdown reaches 0 and
                // clears F.
                if (transitionSet.F) {
                    return;
                }
                transitionSet.K();
                transitionSet.F = true;
                return;
            default:
                return;
        }
    }
}
