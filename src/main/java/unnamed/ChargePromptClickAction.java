/*
 * Composable lambda that renders the activity's screen content with the given composer. Both mode
 * branches make the same call, and the id argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.pk.feature.charge.charge_prompt.ChargePromptActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChargePromptClickAction implements Function2 {
    public final int mode;
    public ChargePromptClickAction(ChargePromptActivity activity,int id,int mode){
        this.mode=mode;
        this.activity=activity;
    }
    public final ChargePromptActivity activity;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed value is unboxed but ignored.
        Composer composer = (Composer) composerArg;
        ((Number)changedArg).intValue();
        int flag = ChargePromptActivity.DEFAULT_FLAG;
        switch(mode){
            case 0:
                // Changed flags are always rebuilt from 1 rather than taken from the caller.
                this.activity.screenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                this.activity.screenContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
