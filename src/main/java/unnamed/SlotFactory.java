/*
 * Compose runtime d subclass whose a(obj) builds a y90 from itself, the value and whether that
 * value is null; kind 0 also passes ey4.p and true, any other kind null and false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SlotFactory extends androidx.compose.runtime.d {
    public final int kind;

    public SlotFactory(int k, Function0 function0) {
        super(function0);
        this.kind = k;
    }

    @Override
    public final y90 a(Object obj) {
        switch (kind) {
            case 0:
                return new y90(this, obj, obj == null, ey4.p, true);
            default:
                return new y90(this, obj, obj == null, null, false);
        }
    }
}
