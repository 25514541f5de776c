/*
 * Reads a value from a ReaderSource, chosen by kind. Kind 0 converts N() with ValueConverter.d,
 * and kind 1 returns L(true). Any other kind returns L(false) when fxc.C(owner) holds, and a()
 * otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0 {
    public final int kind;
    public final ReaderSource owner;

    public StateReader(ReaderSource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReaderSource owner = this.owner;
        switch (kind) {
            case 0:
                return ValueConverter.d(owner.N());
            case 1:
                return owner.L(true);
            default:
                return fxc.C(owner) ? owner.L(false) : owner.a();
        }
    }
}
