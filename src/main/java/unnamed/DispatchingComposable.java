/*
 * Captures a nickname, avatar, skill name, click callback and modifier, and when invoked with a
 * Composer it calls one of six composable functions with those same five values. The kind fixed at
 * construction picks the target: 0 to 4 each name one function, and any other value falls through
 * to IconComponents.IconRow. Each branch unboxes the incoming changed value but hands the callee
 * flags computed by updateChangedFlags(1) instead, so every call gets the same changed flags
 * however the caller invoked it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchingComposable implements Function2 {
    /**
     * Selects the target composable in invoke; it is the only field that changes control flow, and
     * the five argument fields are passed on unchanged.
     */
    public final int kind;
    public final String $userNickname;
    public final String $userAvatar;
    public final String $skillName;
    public final Function0 $onClick;
    public final Modifier $modifier;

    /**
     * defaultFlags is accepted but not stored, so the callees never receive a default mask from
     * this object.
     */
    public DispatchingComposable(String userNickname, String userAvatar, String skillName, Function0 onClick, Modifier modifier, int defaultFlags, int kind) {
        this.kind = kind;
        this.$userNickname = userNickname;
        this.$userAvatar = userAvatar;
        this.$skillName = skillName;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, final Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The low bit is set and passed through updateChangedFlags, so the callee gets the
                // same fixed flags on every call whatever changed value arrived.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SkillComposables.skillName(this.$userNickname, this.$userAvatar, this.$skillName, this.$onClick, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils3.SearchButton(this.$userNickname, this.$userAvatar, this.$skillName, this.$onClick, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GiftMapper.Content(this.$userNickname, this.$userAvatar, this.$skillName, this.$onClick, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils2.SkillCard(this.$userNickname, this.$userAvatar, this.$skillName, this.$onClick, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.InviteCard(this.$userNickname, this.$userAvatar, this.$skillName, this.$onClick, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 4, including negative values, draws IconRow.
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                IconComponents.IconRow(this.$userNickname, this.$userAvatar, this.$skillName, this.$onClick, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

}
