/*
 * Deferred factory over a FactoryOwner. Kind 0 yields a new OwnerAdapter around the owner, and any
 * other kind calls Factories.create with the owner and its dependency. Nothing is cached, so each
 * invoke repeats the work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public final int kind;
    public final FactoryOwner owner;

    public LazyFactory(FactoryOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        FactoryOwner self = this.owner;
        switch (i) {
            case 0:
                return new OwnerAdapter(self);
            default:
                return Factories.create(self, self.dependency());
        }
    }
}
