/*
 * Composable lambda body that draws one of two profile-screen sections from captured state and two
 * callbacks, chosen by kind. Kind 0 lays out a greeting message as one row: its text followed by
 * two clickable icons, each wired to one callback together with the message. Any other kind reads
 * a StateValue holding an optional chat prompt and, when one is present, shows a ChatPromptCard
 * whose label is either a free-trial string or a price built from the skill's diamond count and
 * unit. Both branches skip their content when the composer allows it.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.model.UserSkillData;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;

public final class ProfileSectionContent implements Function3 {
    public final int kind;
    /**
     * A GreetingsMessage for kind 0 and a StateValue for any other kind; the wrong type throws
     * ClassCastException on first invocation.
     */
    public final Object state;
    /**
     * Cast to Function1 in kind 0 and to Function0 in the other branch, so the same object has to
     * match whichever kind it is paired with.
     */
    public final ActionCallback onFirst;
    public final ActionCallback onSecond;

    public ProfileSectionContent(Object state, ActionCallback onFirst, ActionCallback onSecond, int kind) {
        this.kind = kind;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int kind=this.kind;
        ActionCallback onSecond=this.onSecond;
        ActionCallback onFirst=this.onFirst;
        Object state=this.state;

        switch(kind) {
            case 0: {
                ColumnScope $this$GreetingMessage = (ColumnScope)o1;
                Composer composer = (Composer)o2;
                int $changed = ((Number)o3).intValue();
                // shouldCompose is false only when the masked bits read 16 (bit 4 set, bit 0
                // clear), and shouldExecute then decides whether the body can be skipped. With
                // $changed 17 the masked value is 17, so the body runs.
                boolean shouldCompose = ($changed & 0x11) != 16;
                int forceFlag = $changed & 1;
                Composer $composer = (Composer)composer;
                if ($composer.shouldExecute(shouldCompose, forceFlag)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Chains fill width, height bounds and symmetric padding onto the empty
                    // companion modifier, in that order.
                    Modifier rowModifier = BaseKeyValue.paddingSymmetric(SizeModifiers.heightIn(SizeModifiers.fillWidth(modifierCompanion, 1.0F), 60.0F, 0.0F, 2), 12.0F, 0.0F, 2);
                    Alignment.Vertical alignment = ArgumentDelegate.centerVertically;
                    GreetingsMessage message = (GreetingsMessage)state;
                    Function1 onRecallAction = (Function1)onFirst;
                    Function1 onDeleteAction = (Function1)onSecond;
                    RowMeasurePolicy2 measurePolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.START, alignment, $composer, 48);
                    // The compound key hash is folded to an int with Long.hashCode before it is
                    // written to the node.
                    int keyHash = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The node is created only while inserting, on the first composition at this
                    // position; on later compositions useNode reuses the existing one, and the
                    // updates below write only the values that changed.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    ComposeUtils.update($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.update($composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.update($composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.applyUpdate($composer, ComposeNodeFactory.setFlags);
                    ComposeUtils.update($composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    String content = message.content;
                    long textColor = ColorValues.textColor;
                    long fontSize = TextUnitKt.getSp(13);
                    // The message text is emitted before the icons, so it sits at the start of the
                    // row, at 13 sp in ColorValues.textColor.
                    TextComponents2.Text(content, new SizeElement(1.0F, true), textColor, null, fontSize, null, null, 0L, null, 0L, 2, false, 2, 2, null, $composer, 24576, 221568, 208872);
                    // The recall click handler is remembered: a new MessageAction is built only
                    // when the callback or the message instance changed, or on first composition
                    // when the slot still holds the empty marker. Otherwise the same handler is
                    // reused across recompositions.
                    boolean recallChanged = $composer.changed(onRecallAction) | $composer.changedInstance(message);
                    Object recallClick = $composer.rememberedValue();
                    EmptyMarker empty = Composer.Companion.getEmpty();
                    if (recallChanged || recallClick == empty) {
                        recallClick = new MessageAction(onRecallAction, message, 0);
                        $composer.updateRememberedValue(recallClick);
                    }

                    // Padding is added after clickable, so the 8-unit padding lies inside the
                    // clickable area around the icon.
                    Modifier recallModifier = BaseKeyValue.padding(StateCollector.clickable(modifierCompanion, (Function0)recallClick, false, 7), 8.0F);
                    long iconColor = ColorValues.iconColor;
                    IconComponents.Icon(2131231389, recallModifier, null, null, new Color2(iconColor), 0.0F, $composer, 0, 44);
                    // Same remember rule as the recall handler, but the MessageAction takes the
                    // second callback and kind 1.
                    boolean deleteChanged = $composer.changed(onDeleteAction) | $composer.changedInstance(message);
                    Object deleteClick = $composer.rememberedValue();
                    if (deleteChanged || deleteClick == empty) {
                        deleteClick = new MessageAction(onDeleteAction, message, 1);
                        $composer.updateRememberedValue(deleteClick);
                    }

                    IconComponents.Icon(2131231600, BaseKeyValue.padding(StateCollector.clickable(modifierCompanion, (Function0)deleteClick, false, 7), 8.0F), null, null, new Color2(iconColor), 0.0F, $composer, 0, 44);
                    // Closes the row node opened by startReusableNode; the text and both icons are
                    // its children.
                    $composer.endNode();
                } else {
                    // When skipped, the row emitted earlier stays as it was.
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                ContentScale $this$ProfileSectionContent = (ContentScale)o1;
                Composer composer = (Composer)o2;
                int $changed = ((Number)o3).intValue();
                boolean shouldCompose = ($changed & 0x11) != 16;
                int forceFlag = $changed & 1;
                Composer $composer = (Composer)composer;
                if ($composer.shouldExecute(shouldCompose, forceFlag)) {
                    Object value = ((StateValue)state).value;
                    // A null value still opens and closes a replace group with its own key, so the
                    // empty and filled cases occupy separate groups and switching between them
                    // replaces content instead of misreading slots.
                    if (value == null) {
                        $composer.startReplaceGroup(-1683965339);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-1683965338);
                        ProfileChatPrompt prompt = (ProfileChatPrompt)value;
                        UserSkillData skillData = prompt.skillData;
                        $composer.startReplaceGroup(-4589585);
                        final UserProfile2 userProfile2 = prompt.player;
                        String avatar = userProfile2.avatar;
                        String nickname = userProfile2.nickname;
                        String skillTitle = skillData.skill.title;
                        String submitFreeTrialOrder;
                        // The free-trial label is used only when the skill offers a trial and the
                        // prompt says the trial is unused; a trial skill whose trial is already
                        // used falls through to the price label built from format_fraction with
                        // the diamond count and skill unit.
                        if (skillData.trial && !prompt.isFreeTrialUsed) {
                            submitFreeTrialOrder = ObjectUtils.groupedStringResource($composer, -4299860, R.string.submit_free_trial_order, $composer, false);
                        } else {
                            $composer.startReplaceGroup(-4201218);
                            submitFreeTrialOrder = ParcelReader.stringResource(R.string.format_fraction, new Object[]{String.valueOf(skillData.diamond), skillData.skill.unit}, $composer);
                            $composer.endReplaceGroup();
                        }

                        // The first and second callbacks become the card's two click handlers.
                        AppUtils3.ChatPromptCard(avatar, nickname, skillTitle, submitFreeTrialOrder, (Function0)onFirst, (Function0)onSecond, null, $composer, 0);
                        // These close the inner group and then the outer group opened above, in
                        // reverse order of opening.
                        $composer.endReplaceGroup();
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }


        }
    }

}
