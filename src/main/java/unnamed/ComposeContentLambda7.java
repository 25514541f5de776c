/*
 * Supplies seven small composable bodies behind one Function3, chosen by kind and each wired to
 * the same content callback. Kinds 0 and 1 draw clickable icons, kinds 2, 5 and the default draw
 * clickable text labels for confirm, transaction detail and close, kind 3 renders a skill slot,
 * and kind 4 shows a network-error status message. invoke receives an item, a Composer and the
 * change flags; only kind 3 reads the item. Every branch either emits its content or calls
 * skipToGroupEnd, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.TextUnitKt;

public final class ComposeContentLambda7 implements Function3 {
    public final Function0 content;
    public final int kind;

    public ComposeContentLambda7(int i, Function0 function0) {
        this.kind = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind is fixed at construction, so one instance always renders the same body.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                // The body runs unless the change flags allow skipping. With flags 16, 16 & 17 is
                // 16 and the first argument is false, so the composer may skip. With flags 17, 17
                // & 17 is 17 and the body runs.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Padding is applied before size and clickable, so it lies outside the 18-unit
                    // clickable box and does not enlarge the touch area.
                    Modifier modifier = StateCollector.clickable(SizeModifiers.size(BaseKeyValue.padding(Modifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 18.0f), this.content, false, 7);
                    long tint = ColorValues.ICON_TINT_COLOR;
                    ImageComposables.icon(2131231445, modifier, null, null, new Color2(tint), 0.0f, composerImpl, 0, 44);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Here clickable comes before paddingAll, so the touch target is the full
                    // 24-unit box and the 4-unit padding only shrinks the space the icon is drawn
                    // in. No tint is passed.
                    ImageComposables.icon(2131231444, BaseKeyValue.paddingAll(StateCollector.clickable(SizeModifiers.size(Modifier.Companion, 24.0f), this.content, false, 7), 4.0f), null, null, null, 0.0f,
                            composerImpl2, 0, 60);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    Modifier modifier2 = StateCollector.clickable(BaseKeyValue.padding(Modifier.Companion, 0.0f, 0.0f, 20.0f, 0.0f, 11), this.content, false, 7);
                    // The label comes from R.string.confirm and tapping it calls content. This
                    // text call passes the same argument set as kind 5.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.confirm, composerImpl3, 0), modifier2, ColorValues.ACTION_TEXT_COLOR, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 2,
                            false, 1, 0, null, composerImpl3, 24576, 24960, 241640);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SkillItem3 skill = (SkillItem3) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // When the mask 6 bits carry nothing about skill yet, the code asks the composer:
                // changed when the 8 bit is clear, changedInstance when it is set. It then records
                // 4 for changed and 2 for unchanged. Example: flags 16 with an unchanged skill
                // become 18.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((intValue4 & 8) == 0 ? ((Composer) composer4).changed(skill) : ((Composer) composer4).changedInstance(skill)) ? 4 : 2;
                }
                Composer composerImpl4 = (Composer) composer4;
                // Continuing that example, 18 & 19 is 18, so the first argument is false and the
                // body may be skipped. A changed skill gives 20, 20 & 19 is 16, and the body runs.
                if (composerImpl4.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
                    // Separate replace groups with distinct keys keep the two branches'
                    // composition state apart when the skill switches between SubSkill and
                    // NoSkill.
                    if (skill instanceof SubSkill) {
                        composerImpl4.startReplaceGroup(1037603100);
                        ComposeSupport.AddGameButton(((SubSkill) skill).skill, null, composerImpl4, 0);
                        composerImpl4.endReplaceGroup();
                    } else {
                        // Only SubSkill and NoSkill.INSTANCE are handled; any other SkillItem3
                        // reaches the throw from ComposeErrors.noWhenBranch.
                        if (!skill.equals(NoSkill.INSTANCE)) {
                            throw ComposeErrors.noWhenBranch(composerImpl4, -1767645966, false);
                        }
                        composerImpl4.startReplaceGroup(1037713925);
                        // The NoSkill branch is the only place kind 3 uses content, which it
                        // passes to SelectGamePrompt.
                        ComposeSupport.SelectGamePrompt(0, composerImpl4, null, this.content);
                        composerImpl4.endReplaceGroup();
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Only the second padding value, 80, is nonzero. The icon id, message and
                    // style then go to StatusViews.statusMessage together with content.
                    Modifier modifier3 = BaseKeyValue.padding(Modifier.Companion, 0.0f, 80.0f, 0.0f, 0.0f, 13);
                    long tint2 = ColorValues.ICON_TINT_COLOR;
                    String message = StringResources_androidKt.stringResource(R.string.network_error_content, composerImpl5, 0);
                    // The style reuses the tint color for text at 17 sp, so the icon and the
                    // message share one color.
                    TextStyle textStyle = new TextStyle(tint2, TextUnitKt.getSp(17), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                    StatusViews.statusMessage(modifier3, 2131231556, message, 0.0f, new Color2(tint2), textStyle, this.content, composerImpl5, 6, 8);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    Modifier modifier4 = StateCollector.clickable(BaseKeyValue.padding(Modifier.Companion, 0.0f, 0.0f, 20.0f, 0.0f, 11), this.content, false, 7);
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.detail_transaction, composerImpl6, 0), modifier4, ColorValues.ACTION_TEXT_COLOR, null, TextUnitKt.getSp(17), null, null, 0L, null,
                            0L, 2, false, 1, 0, null, composerImpl6, 24576, 24960, 241640);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any kind above 5 or below 0. It differs from kinds 2 and 5 in the string
            // and in the trailing argument set passed to text.
            default: {
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    Modifier modifier5 = StateCollector.clickable(BaseKeyValue.padding(Modifier.Companion, 0.0f, 0.0f, 20.0f, 0.0f, 11), this.content, false, 7);
                    String label = StringResources_androidKt.stringResource(R.string.close, composerImpl7, 0);
                    long fontSize = TextUnitKt.getSp(17);
                    TextComposables.text(label, modifier5, ColorValues.ACTION_TEXT_COLOR, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 24576, 0,
                            262120);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
