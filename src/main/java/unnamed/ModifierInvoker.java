/*
 * Wraps a two-argument composable action as a three-argument lambda whose first argument is a
 * scope. The wrapper checks the Compose changed flags to decide whether the action runs or the
 * group is skipped. variant decides only how the first argument is cast and which flags value the
 * action receives; nothing else differs between variants.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierInvoker implements Function3 {
    public final Function2 action;
    /**
     * Values 0–2 expect an AnimationSpecs2 scope and 3–5 a BoxScope. Any other value expects a
     * ContentScale.
     */
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        switch (this.variant) {
            case 0:
                AnimationSpecs2 animationSpecs2 = (AnimationSpecs2) obj;
                Composer par2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                animationSpecs2.getClass();
                // Bits 0 and 4 of the changed flags are tested together. 16 gives false, meaning
                // nothing changed and skipping is allowed. 17 or 0 gives true, since 17&17 and
                // 0&17 are not equal to 16. shouldExecute also receives bit 0.
                boolean z2 = (intValue & 17) != 16;
                int flag = intValue & 1;
                Composer composerImpl = (Composer) par2;
                if (composerImpl.shouldExecute(z2, flag)) {
                    // Runs the action with changed flags 0. The skip branch calls skipToGroupEnd
                    // instead, so the group's contents are not recomposed.
                    this.action.invoke(composerImpl, 0);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1:
                AnimationSpecs2 animationSpecs22 = (AnimationSpecs2) obj;
                Composer par22 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                animationSpecs22.getClass();
                boolean z3 = (intValue2 & 17) != 16;
                int flag2 = intValue2 & 1;
                Composer composerImpl2 = (Composer) par22;
                if (composerImpl2.shouldExecute(z3, flag2)) {
                    this.action.invoke(composerImpl2, 0);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            case 2:
                AnimationSpecs2 animationSpecs23 = (AnimationSpecs2) obj;
                Composer par23 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                animationSpecs23.getClass();
                boolean z4 = (intValue3 & 17) != 16;
                int flag3 = intValue3 & 1;
                Composer composerImpl3 = (Composer) par23;
                if (composerImpl3.shouldExecute(z4, flag3)) {
                    this.action.invoke(composerImpl3, 0);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            case 3:
                BoxScope boxScope = (BoxScope) obj;
                Composer par24 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                boxScope.getClass();
                boolean z5 = (intValue4 & 17) != 16;
                int flag4 = intValue4 & 1;
                Composer composerImpl4 = (Composer) par24;
                if (composerImpl4.shouldExecute(z5, flag4)) {
                    this.action.invoke(composerImpl4, 0);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
            case 4:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer par25 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                boxScope2.getClass();
                boolean z6 = (intValue5 & 17) != 16;
                int flag5 = intValue5 & 1;
                Composer composerImpl5 = (Composer) par25;
                if (composerImpl5.shouldExecute(z6, flag5)) {
                    this.action.invoke(composerImpl5, 0);
                    break;
                } else {
                    composerImpl5.skipToGroupEnd();
                    break;
                }
            case 5:
                BoxScope boxScope3 = (BoxScope) obj;
                Composer par26 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                boxScope3.getClass();
                boolean z7 = (intValue6 & 17) != 16;
                int flag6 = intValue6 & 1;
                Composer composerImpl6 = (Composer) par26;
                if (composerImpl6.shouldExecute(z7, flag6)) {
                    this.action.invoke(composerImpl6, 0);
                    break;
                } else {
                    composerImpl6.skipToGroupEnd();
                    break;
                }
            default:
                ContentScale contentScale = (ContentScale) obj;
                Composer par27 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                contentScale.getClass();
                if ((intValue7 & 17) != 16) {
                    z = true;
                } else {
                    z = false;
                }
                int flag7 = intValue7 & 1;
                Composer composerImpl7 = (Composer) par27;
                if (composerImpl7.shouldExecute(z, flag7)) {
                    // This variant passes 6 as the action's changed flags, unlike the 0 used in
                    // every other variant.
                    this.action.invoke(composerImpl7, 6);
                    break;
                } else {
                    composerImpl7.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ModifierInvoker(int i, Function2 function2) {
        this.variant = i;
        this.action = function2;
    }
}
