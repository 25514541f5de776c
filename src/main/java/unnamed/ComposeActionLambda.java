/*
 * A single Function2 that renders one of four composable rows, chosen by kind, from stored
 * arguments. When invoked, the first argument is the Composer and the second is ignored. Each
 * branch recomputes the changed flags with the same input and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.pk.model.UserSkillData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object value;
    public final Modifier modifier;
    public final Object callback;
    /**
     * Kinds 0, 1 and 2 select option rows that take a String and a Function0. Any other value
     * selects the skill-order row, which takes UserSkillData and a Function1.
     */
    public final int kind;

    /**
     * Always produces kind 1. The trailing int is not stored.
     */
    public ComposeActionLambda(String str, boolean z, Function0 function0, Modifier modifier2, boolean z2, int i) {
        this.kind = 1;
        this.value = str;
        this.primaryFlag = z;
        this.callback = function0;
        this.modifier = modifier2;
        this.secondaryFlag = z2;
    }

    /**
     * kind comes from the last argument, and i is not stored. The third parameter goes into
     * callback, which invoke casts to the function type the chosen branch expects.
     */
    public ComposeActionLambda(Object obj, boolean z, boolean z2, Modifier modifier2, Modifier modifier22, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.callback = modifier2;
        this.modifier = modifier22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = this.secondaryFlag;
        Object modifier2 = this.callback;
        boolean z2 = this.primaryFlag;
        Object obj3 = this.value;
        Modifier modifier22 = this.modifier;
        switch (i) {
            case 0:
                // Each branch derives its changed flags from the constant 1, so every call passes
                // the same flag value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.optionRow(flags, (Composer) obj, modifier22, (String) obj3, (Function0) modifier2, z2, z);
                return Unit.INSTANCE;
            case 1:
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeWidgets.optionItem(flags1, (Composer) obj, modifier22, (String) obj3, (Function0) modifier2, z2, z);
                return Unit.INSTANCE;
            case 2:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeWidgets2.optionEntry(flags2, (Composer) obj, modifier22, (String) obj3, (Function0) modifier2, z2, z);
                return Unit.INSTANCE;
            default:
                // Reached for kind 3 and any other value outside 0 to 2. Here value must be
                // UserSkillData and callback a Function1, or the casts fail.
                UserSkillData userSkillData = (UserSkillData) obj3;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SkillOrderUiKt.skillOrderRow(userSkillData, z2, z, (Function1) modifier2, modifier22, (Composer) obj, flags3);
                return Unit.INSTANCE;
        }
    }
}
