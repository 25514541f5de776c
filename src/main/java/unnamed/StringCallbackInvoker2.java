/*
 * Zero-argument function that reads the member id from holder's memberData on each call, passes it
 * to callback and returns Unit. Either mode value produces that same call, and a null memberData
 * throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker2 implements Function0 {
    public final Function1 callback;
    public final BannerItem holder;
    public final int mode;

    public StringCallbackInvoker2(Function1 function1, BannerItem bannerItem, int i) {
        this.mode = i;
        this.callback = function1;
        this.holder = bannerItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String str = this.holder.memberData.memberId;
                this.callback.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = this.holder.memberData.memberId;
                this.callback.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
