/*
 * Wraps a one-argument callback and a gift holder as a no-argument Kotlin function, so that
 * invoking it passes the holder's giftId to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback3 implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final AllListedGift holder;

    public ActionCallback3(Function1 callback, AllListedGift holder, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        AllListedGift holder = this.holder;
        Function1 callback = this.callback;
        // Both cases pass holder.giftId to the callback and return Unit.INSTANCE, so the result is
        // the same for every mode.
        switch (mode) {
            case 0:
                callback.invoke(holder.giftId);
                return Unit.INSTANCE;
            default:
                callback.invoke(holder.giftId);
                return Unit.INSTANCE;
        }
    }
}
