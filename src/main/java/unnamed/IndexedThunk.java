/*
 * Zero-argument function whose kind picks what it builds from its LazyScope2 owner: kind 0 makes a
 * new CoroutineScope4, and any other kind returns owner.createValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedThunk implements Function0 {
    public final int kind;
    public final LazyScope2 owner;

    public IndexedThunk(LazyScope2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LazyScope2 owner = this.owner;
        switch (this.kind) {
            case 0:
                return new CoroutineScope4(owner);
            default:
                return owner.createValue();
        }
    }
}
