/*
 * Produces a new object on each invoke, chosen by kind. Kind 0 builds a PlaceholderState and has
 * the owner's component inject it before returning it. Any other kind returns a new LazyHolder
 * around CleanupRunnable(18, owner).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {
    public final ComponentOwner owner;
    public final int kind;

    public DeferredFactory(ComponentOwner componentOwner, int i) {
        this.kind = i;
        this.owner = componentOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlaceholderState stateFlow = new PlaceholderState();
                this.owner.component().inject(stateFlow);
                return stateFlow;
            default:
                return new LazyHolder(new CleanupRunnable(18, this.owner));
        }
    }
}
