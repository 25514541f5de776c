/*
 * A no-argument callback that sends one fixed intent to a SessionViewModel each time it is
 * invoked. The type code given at construction picks which of four intents is sent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher2 implements Function0 {

    public final int type;
    public final SessionViewModel target;
    public ActionDispatcher2(SessionViewModel sessionViewmodel, int type) {
        this.type = type;
        this.target = sessionViewmodel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                target.onIntent(FirstSessionIntent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                target.onIntent(SecondSessionIntent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                target.onIntent(ThirdSessionIntent.INSTANCE);
                return Unit.INSTANCE;
            // Any type other than 0, 1 or 2 ends up here, so a code outside that range sends the
            // fourth intent rather than failing.
            default:
                target.onIntent(FourthSessionIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
