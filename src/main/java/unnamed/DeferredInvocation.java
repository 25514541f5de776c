/*
 * Packs a two-argument callback, an index and a RankModel into a no-argument function, so the call
 * can be stored and run later. Invoking it passes the boxed index and the model's rankData to the
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvocation implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final int index;
    public final RankModel rankModel;

    public DeferredInvocation(Function2 function2, int i, RankModel rankModel, int i2) {
        this.kind = i2;
        this.callback = function2;
        this.index = i;
        this.rankModel = rankModel;
    }

    @Override
    public final Object invoke() {
        // Both kind values take the same path. rankData is read when invoke runs, not when the
        // object is built.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.index), this.rankModel.rankData);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.index), this.rankModel.rankData);
                return Unit.INSTANCE;
        }
    }
}
