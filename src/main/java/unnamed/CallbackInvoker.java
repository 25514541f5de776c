/*
 * Adapts a one-argument callback into a no-argument action bound to one recommended-player model.
 * When invoked, it passes one of the model's fields to the callback, chosen by the variant, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final RecommendPlayerUiModel model;

    public CallbackInvoker(Function1 function1, RecommendPlayerUiModel recommendPlayerUiModel, int i2) {
        this.variant = i2;
        this.callback = function1;
        this.model = recommendPlayerUiModel;
    }

    @Override
    public final Object invoke() {
        RecommendPlayerUiModel recommendPlayerUiModel0 = this.model;
        Function1 function10 = this.callback;
        switch (this.variant) {
            case 0:
                function10.invoke(recommendPlayerUiModel0.userId);
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, so 1 or any other number sends the voice URL
            // instead of the user id.
            default:
                function10.invoke(recommendPlayerUiModel0.voiceUrl);
                return Unit.INSTANCE;
        }
    }
}
