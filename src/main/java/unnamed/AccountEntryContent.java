/*
 * Renders one piece of an account-entry screen inside Compose, picking the piece from the variant
 * given at construction. Variant 0 emits a row holding a text field bound to the AccountInputState
 * and a select button that calls onClick. Every other variant draws one clickable icon, and only
 * while the state's account name is non-empty; these variants differ only in padding, in how the
 * click is attached and in group keys. Each branch reads the composer and the change flags from
 * invoke's two arguments. It then asks the composer whether to run, and skips to the group end
 * when it need not.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;

/**
 * Implements Function2 so the composer can call invoke with itself and a boxed int of change
 * flags.
 */
public final class AccountEntryContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 is the input row, and 1, 2, 3 and any other value are the
     * icon variants.
     */
    public final int variant;
    public final AccountInputState state;
    /**
     * Called by the select button in variant 0 and by the icon's click in all other variants.
     */
    public final Function0 onClick;

    public AccountEntryContent(AccountInputState state, Function0 onClick, int variant) {
        this.variant = variant;
        this.state = state;
        this.onClick = onClick;
    }

    /**
     * Always returns Unit; the real output is the UI emitted into the composer passed as the first
     * argument.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion;
        Function0 onClick = this.onClick;
        AccountInputState state = this.state;
        boolean fallback = false;
        // variant 0 renders the input row, the others render the clear icon in different layouts
        switch (variant) {
            case 0:
                {
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldExecute gets false only when the two low bits of changed equal 2:
                    // changed = 6 (binary 110) gives false and may skip, while 5 or 0 give true.
                    // The low bit alone is passed as forceFlag.
                    boolean changedNow = (changed & 3) != 2 ? true : fallback;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(changedNow, forceFlag)) {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The row spaces its children 12 units apart and centres them vertically;
                        // the last argument is passed as given.
                        RowPolicy rowPolicy = RowPolicies.create(new SpacedAlignedArrangement(12.0F, true, new ArrangementAlignment(15)), centerVertically, composer, 54);
                        // The key hash, composition locals and materialized modifier are captured
                        // before the node starts so they can be written into it below.
                        int keyHash = Long.hashCode(composer.compositeKey);
                        LocalValueMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materialize(composer, modifier);
                        LayoutNodeType.Companion.getClass();
                        NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                        // startNode must come before createNode or useNode. While inserting, a new
                        // layout node is built from the constructor; otherwise the existing node
                        // is reused.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Each set call writes one property onto the current node, so measure
                        // policy, locals, key hash and modifier must all be set between startNode
                        // and endNode.
                        ComposeUtils.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUpdater.apply(composer, ComposeNodeFactory.applyKeyHash);
                        ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Copies the body text style with the primary text colour substituted; the
                        // remaining arguments pass through with the trailing mask.
                        TextStyleSpec fieldStyle = TextStyleSpec.copyOf(InputTextStyles.body, TextColors.primary, 0L, null, null, 0L, null, null, 0L, null, null, 16777214);
                        String hint = StringResources_androidKt.stringResource(com.pk.playone.R.string.enter_account, composer, 0);
                        long hintColor = AppColors.hintColor;
                        // The field takes the row's leftover width (weight 1 with fill), is
                        // clipped to a rounded shape, filled with the field background and given
                        // symmetric padding of 16 and 10.
                        Modifier fieldModifier = Paddings.symmetric(Backgrounds.background(Clips.clip(new WeightModifier(1.0F, true), CornerShapes.rounded), AppColors.fieldBackground, ShapePresets.plain), 16.0F, 10.0F);
                        AccountInputState inputState = this.state;
                        // The field reads and writes its text through inputState and shows the
                        // enter-account string as a hint in hintColor.
                        InputFields.textField(inputState, fieldModifier, hint, hintColor, false, null, fieldStyle, null, null, null, null, null, null, null, composer, 0, 0,
                                130928);
                        String selectLabel = StringResources_androidKt.stringResource(com.pk.playone.R.string.select, composer, 0);
                        TextStyleSpec buttonStyle = ButtonTextStyles.label;
                        // Select is enabled only when the name has a non-whitespace character, so
                        // a name of only spaces keeps it disabled.
                        boolean enabled = !StringsKt.isBlank(inputState.getData().accountName);
                        Buttons.textButton(selectLabel, this.onClick, buttonStyle, null, enabled, null, 0L, 16.0F, 4.0F, composer, 113246208, 104);
                        // Closes the node opened by startNode above, keeping the composer's node
                        // nesting balanced.
                        composer.endNode();
                    } else {
                        // When the flags allow skipping, the whole row group is skipped and its
                        // earlier output is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean changedNow = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(changedNow, forceFlag)) {
                        // Unlike the select button's isBlank test, this shows the icon for any
                        // non-empty name, including one made only of spaces.
                        if (state.getData().accountName.length() > 0) {
                            // Each arm opens its own replace group with a distinct key, so the
                            // composer can swap the icon in or out as the name turns empty or
                            // non-empty. The empty arm still opens and closes a group.
                            composer.startReplaceGroup(-14274266);
                            // The click is attached to the base modifier before padding of 4 is
                            // applied on the first edge argument only.
                            Images.icon(2131231360, Paddings.padding(Clickables.clickable(modifier, onClick, false, 7), 4.0F, 0.0F, 0.0F, 0.0F, 14), null, null,
                                    null, 0.0F, composer, 0, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-14005186);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean changedNow = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(changedNow, forceFlag)) {
                        if (state.getData().accountName.length() > 0) {
                            composer.startReplaceGroup(-1019033252);
                            // Variant 2 applies padding of 10 and 12 first and attaches the click
                            // afterwards through a different helper. Variants 1, 3 and the default
                            // attach the click before padding.
                            Images.icon(2131231360, UiHelpers.clickable(Paddings.padding(Modifier.Companion, 10.0F, 0.0F, 12.0F, 0.0F, 10), onClick), null, null, null,
                                    0.0F, composer, 0, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1018779114);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean changedNow = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(changedNow, forceFlag)) {
                        if (state.getData().accountName.length() > 0) {
                            // Variant 3 and the default render exactly like variant 1; only their
                            // replace-group keys differ.
                            composer.startReplaceGroup(1322198551);
                            Images.icon(2131231360, Paddings.padding(Clickables.clickable(modifier, onClick, false, 7), 4.0F, 0.0F, 0.0F, 0.0F, 14), null, null,
                                    null, 0.0F, composer, 0, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1322467631);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean changedNow = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (composer.shouldExecute(changedNow, forceFlag)) {
                        if (state.getData().accountName.length() > 0) {
                            composer.startReplaceGroup(873668360);
                            Images.icon(2131231360, Paddings.padding(Clickables.clickable(modifier, onClick, false, 7), 4.0F, 0.0F, 0.0F, 0.0F, 14), null, null,
                                    null, 0.0F, composer, 0, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(873931674);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
