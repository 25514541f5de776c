/*
 * Adapts a stored callback to a one-argument function whose behaviour depends on kind. Kind 0
 * forwards an ad's id to the callback. Any other kind forwards only error results.
 */
package unnamed;

import com.pk.model.AdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdCallbackMapper implements Function1 {
    public final int kind;
    public final Function1 callback;

    public AdCallbackMapper(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // The cast and the getClass call make a non-AdData or null argument throw before
                // the callback runs.
                AdData adData = (AdData) obj;
                adData.getClass();
                callback.invoke(adData.id);
                return Unit.INSTANCE;
            default:
                ResultState2 adResponse = (ResultState2) obj;
                // Loading and success results fall through to Unit without touching the callback.
                // An error result reaches the callback only when one was supplied.
                if (!(adResponse instanceof LoadingResult2) && !(adResponse instanceof SuccessResult2)) {
                    if (adResponse instanceof ErrorResult2) {
                        if (callback != null) {
                            callback.invoke(adResponse);
                        }
                    } else if (!(adResponse instanceof IdleResult2)) {
                        // Any other result type ends here, and the method returns null rather than
                        // Unit.
                        Unreachable.c();
                        return null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
