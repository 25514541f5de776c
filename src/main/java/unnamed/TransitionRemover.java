/*
 * Transition listener that, when a transition reaches a, removes it from the list stored for the
 * owner's view group in transitions. It then unregisters itself from that transition through A.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemover extends zpf {
    public final bqf owner;
    public final fh0 transitions;

    public TransitionRemover(bqf owner0, fh0 fh0Var) {
        this.owner = owner0;
        this.transitions = fh0Var;
    }

    @Override
    public final void a(spf transition) {
        ViewGroup viewGroup0 = this.owner.b;
        ((ArrayList) transitions.get(viewGroup0)).remove(transition);
        transition.A(this);
    }
}
