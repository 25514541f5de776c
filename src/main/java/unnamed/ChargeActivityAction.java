/*
 * A no-argument callback that launches the charge screen through ChargeNavigation using the stored
 * ActivityHost and returns Unit.
 */
package unnamed;

import com.pk.feature.charge.ChargeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChargeActivityAction implements Function0 {
    public final int kind;
    public final GachaViewModelProvider this$0;
    public final ActivityHost state;

    public ChargeActivityAction(GachaViewModelProvider chargeActivityKt, ActivityHost activityContext, int i) {
        this.kind = i;
        this.this$0 = chargeActivityKt;
        this.state = activityContext;
    }

    @Override
    public final Object invoke() {
        // Both kind values do the same work: getClass() on the owner (and on the host in the
        // default branch) acts as a null check, then ChargeNavigation.launch runs with the host.
        switch (this.kind) {
            case 0:
                this.this$0.getClass();
                int i = ChargeActivity.FLAGS_NONE;
                ActivityHost context = this.state;
                ChargeNavigation.launch(context);
                return Unit.INSTANCE;
            default:
                this.this$0.getClass();
                this.state.getClass();
                int i2 = ChargeActivity.FLAGS_NONE;
                ActivityHost context2 = this.state;
                ChargeNavigation.launch(context2);
                return Unit.INSTANCE;
        }
    }
}
