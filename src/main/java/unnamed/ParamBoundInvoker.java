/*
 * Stores two strings, a flag, two actions and a modifier. When invoked with a composer, it renders
 * them through one of two helpers chosen by kind.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamBoundInvoker implements Function2 {
    public final int kind;
    public final boolean flag;
    public final String name;
    public final String tag;
    public final Function0 first;
    public final Function0 second;
    public final Modifier source;

    // The first argument is accepted but not used.
    public ParamBoundInvoker(int ignored, int kind, Modifier source, String tag, String name,
                             Function0 first, Function0 second, boolean flag) {
        this.kind = kind;
        this.tag = tag;
        this.flag = flag;
        this.name = name;
        this.first = first;
        this.second = second;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int mask = ComposeUtils2.p0(1);
        // Non-zero kind goes to IconHelper.u and zero goes to BuiltinSerializers.k; both receive
        // the same arguments in the same order.
        if (kind != 0) {
            IconHelper.u(this.tag, this.name, this.flag, this.first, this.second, this.source, composer, mask);
        } else {
            BuiltinSerializers.k(this.tag, this.name, this.flag, this.first, this.second, this.source, composer, mask);
        }
        return Unit.INSTANCE;
    }
}
