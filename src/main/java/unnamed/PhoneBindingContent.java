/*
 * Composable UI for binding a verification contact. One function lays out a row holding either an
 * email field, or a region picker plus a phone field, followed by a verify button. A second
 * function shows the binding sheet, and a third renders a code entry field. Each function follows
 * the same pattern: it opens a restart group, folds parameter change bits into $dirty, skips the
 * body when nothing changed, and on close registers a lambda that calls it again with the same
 * arguments. Inputs, validity and cooldowns come from PhoneBindingState, and user actions leave
 * only through the passed callbacks.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData;
import com.pk.playone.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;

public abstract class PhoneBindingContent {
    /**
     * Shared underline style used by every text field in this class, derived once from the
     * default.
     */
    public static final TextFieldUnderline UNDERLINE = TextFieldUnderline.copy(TextFieldUnderline.DEFAULT, 0L, 6);

    public static final void renderPhoneBindingForm(PhoneBindingState state, Function0 onRegionClick, Function0 onVerifyClick, Composer composer, int i) {
        Composer p = (Composer) composer;
        p.startRestartGroup(-1853722244);
        // Each parameter gets its own bit slot. For state, 4 means changed and 2 means unchanged;
        // the two callbacks use 32/16 and 256/128 the same way. Bits the caller passes in through
        // i are kept.
        int $dirty = i | (p.changed(state) ? 4 : 2) | (p.changedInstance(onRegionClick) ? 32 : 16) | (p.changedInstance(onVerifyClick) ? 256 : 128);
        // Masking with 147 keeps one bit of each slot plus bit 0. If state, onRegionClick and
        // onVerifyClick are all unchanged, the result is 2 + 16 + 128 = 146 and the body is
        // skipped. A changed parameter or a set bit 0 gives a different value, so the body runs.
        if (p.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Modifier fillWidth = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.START, ArgumentDelegate.TOP, p, 0);
            // The compound key hash and the current composition locals are captured before the
            // node opens, then stored on it below.
            int hashCode = Long.hashCode(p.getCompoundKeyHash());
            CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(p, fillWidth);
            ComposerInternals.COMPANION.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            p.startReusableNode();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused and only updated.
            if (p.getInserting()) {
                p.createNode(composeConstructor);
            } else {
                p.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters apply measure policy, composition locals, key hash, init hook and
            // modifier to the row node, in that order. The inner phone row reuses the same
            // setters.
            ComposeUtils.set(p, rowPolicy, policySetter);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(p, localMap, localMapSetter);
            Integer integer = hashCode;
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(p, integer, nodeSetter);
            ComposeUtils.init(p, ComposeNodeFactory.INIT);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(p, rowModifier, nodeSetter2);
            PasswordResetVerifyBy verifyBy = state.verifyBy;
            int emailCoolDown = state.emailCoolDown;
            int phoneCoolDown = state.phoneCoolDown;
            WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
            // Three switches share this table and split on the same two cases: one here for the
            // input fields, and later ones for the label and the enabled flag. Any value outside
            // cases 1 and 2 throws.
            switch (VerifyBySwitchMap.$SwitchMap$unnamed$PasswordResetVerifyBy[verifyBy.ordinal()]) {
                case 1:
                    // Each branch uses its own replace-group key, so changing verifyBy swaps the
                    // content instead of reusing the other branch's slots.
                    p.startReplaceGroup(-2081438465);
                    // Weight 1 lets the email field take the row's remaining width next to the
                    // button.
                    Modifier emailModifier = rowScope.weight(1.0f, Modifier.Companion, true);
                    NicknameHolder nicknameHolder = state.emailInput;
                    KeyboardOptions keyboardOptions = KeyboardOptions.DEFAULT;
                    KeyboardOptions emailKeyboard = KeyboardOptions.withKeyboardType(6, 0, 123);
                    TextStyle emailStyle = new TextStyle(ColorValues.TEXT_PRIMARY, TextUnitKt.getSp(17), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                    String hint = StringResources_androidKt.stringResource(R.string.email_hint, p, 0);
                    long red100 = ColorValues.RED_100;
                    TextFieldUnderline underline = TextFieldUnderline.DEFAULT;
                    UiHelpers3.textField(nicknameHolder, PhoneBindingContent.UNDERLINE, emailModifier, hint, red100, false, null, emailStyle, emailKeyboard, null, null, null, p, 0, 0, 261344);
                    p.endReplaceGroup();
                    break;
                case 2:
                    p.startReplaceGroup(-2080734517);
                    Modifier phoneRowModifier = rowScope.weight(1.0f, Modifier.Companion, true);
                    Alignment.Vertical centerVertically = ArgumentDelegate.CENTER_VERTICALLY;
                    // The inner row places its children 8 apart and centers them vertically.
                    SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0f, true, new ErrorLogger(15));
                    RowMeasurePolicy2 innerPolicy = ComposeStyles.rowMeasurePolicy(arrangement, centerVertically, p, 54);
                    int innerHashCode = Long.hashCode(p.getCompoundKeyHash());
                    CompositionLocalMap innerLocalMap = p.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(p, phoneRowModifier);
                    p.startReusableNode();
                    // The inner row is its own layout node. It is opened and configured like the
                    // outer row, and the endNode just before this branch's group ends closes it.
                    if (p.getInserting()) {
                        p.createNode(composeConstructor);
                    } else {
                        p.useNode();
                    }
                    ComposeUtils.set(p, innerPolicy, policySetter);
                    ComposeUtils.set(p, innerLocalMap, localMapSetter);
                    NodeKeyHelper.setKeyHashAndInit(innerHashCode, p, nodeSetter, p, ComposeNodeFactory.INIT);
                    ComposeUtils.set(p, innerModifier, nodeSetter2);
                    float f2 = 8;
                    // Tapping the region label calls onRegionClick.
                    Modifier regionModifier = StateCollector.clickable(Modifier.Companion, onRegionClick, false, 7);
                    TextStyle regionStyle = new TextStyle(ColorValues.TEXT_PRIMARY, TextUnitKt.getSp(17), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                    PhoneRegionData phoneRegionData = state.regionData;
                    String regionCode;
                    // Both outcomes open a group with its own key, so the slot table stays aligned
                    // whether or not region data is present.
                    if (phoneRegionData == null) {
                        p.startReplaceGroup(1228840384);
                        p.endReplaceGroup();
                        regionCode = null;
                    } else {
                        p.startReplaceGroup(1228840385);
                        regionCode = ParcelReader.formatStringResource(R.string.format_region_code, new Object[]{phoneRegionData.country, phoneRegionData.code}, p);
                        p.endReplaceGroup();
                    }
                    // Without region data, the label shows empty text rather than receiving null.
                    if (regionCode == null) {
                        regionCode = "";
                    }
                    ComposeScreens.iconLabel(2131231306, f2, regionCode, regionStyle, regionModifier, HorizontalAlignment.End, new DpValue(24), null, null, 0, false, 0, p, 1769520, 0, 3968);
                    Modifier phoneModifier = rowScope.weight(1.0f, Modifier.Companion, true);
                    NicknameHolder nicknameHolder2 = state.phoneInput;
                    KeyboardOptions keyboardOptions2 = KeyboardOptions.DEFAULT;
                    KeyboardOptions phoneKeyboard = KeyboardOptions.withKeyboardType(4, 0, 123);
                    TextStyle phoneStyle = new TextStyle(ColorValues.TEXT_PRIMARY, TextUnitKt.getSp(17), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                    String hint2 = StringResources_androidKt.stringResource(R.string.phone_hint, p, 0);
                    long red1002 = ColorValues.RED_100;
                    TextFieldUnderline underline2 = TextFieldUnderline.DEFAULT;
                    UiHelpers3.textField(nicknameHolder2, PhoneBindingContent.UNDERLINE, phoneModifier, hint2, red1002, false, null, phoneStyle, phoneKeyboard, null, null, null, p, 0, 0, 261344);
                    p.endNode();
                    p.endReplaceGroup();
                    break;
                default:
                    throw ObjectUtils.unmatchedBranch(p, -759880572, false);
            }
            String label;
            switch (VerifyBySwitchMap.$SwitchMap$unnamed$PasswordResetVerifyBy[verifyBy.ordinal()]) {
                case 1:
                    p.startReplaceGroup(-2079055805);
                    // A nonzero cooldown replaces the verify text with the cooling message,
                    // formatted with the cooldown value. Zero shows the plain verify text. The
                    // phone branch below works the same way with phoneCoolDown.
                    if (emailCoolDown != 0) {
                        p.startReplaceGroup(-2079014420);
                        label = ParcelReader.formatStringResource(R.string.send_verify_code_cooling, new Object[]{Integer.valueOf(emailCoolDown)}, p);
                        p.endReplaceGroup();
                    } else {
                        label = ObjectUtils.stringResourceGroup(p, -2078892869, R.string.verify, p, false);
                    }
                    p.endReplaceGroup();
                    break;
                case 2:
                    p.startReplaceGroup(-2078768249);
                    if (phoneCoolDown != 0) {
                        p.startReplaceGroup(-2078728786);
                        label = ParcelReader.formatStringResource(R.string.send_verify_code_cooling, new Object[]{Integer.valueOf(phoneCoolDown)}, p);
                        p.endReplaceGroup();
                    } else {
                        label = ObjectUtils.stringResourceGroup(p, -2078609157, R.string.verify, p, false);
                    }
                    p.endReplaceGroup();
                    break;
                default:
                    throw ObjectUtils.unmatchedBranch(p, -759804572, false);
            }
            boolean z;
            switch (VerifyBySwitchMap.$SwitchMap$unnamed$PasswordResetVerifyBy[verifyBy.ordinal()]) {
                case 1:
                    // The button is enabled only when the active input is valid and its cooldown
                    // is zero. For example, a valid phone number with phoneCoolDown 30 stays
                    // disabled and shows the cooling label.
                    z = state.emailValid && emailCoolDown == 0;
                    break;
                case 2:
                    z = state.phoneValid && phoneCoolDown == 0;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
            // Shifting $dirty right by 3 and masking with 112 moves onVerifyClick's slot from bits
            // 7–9 to bits 4–6, which is the button's second-parameter slot. For example, 256
            // becomes 32, so the button sees the callback as changed.
            ItemMapper.button(label, onVerifyClick, null, z, 0L, 0L, null, 24.0f, 4.0f, p, (($dirty >> 3) & 112) | 113246208, 116);
            // Closes the outer row node opened by startReusableNode above.
            p.endNode();
        } else {
            // Nothing changed, so the previously emitted content is kept as it is.
            p.skipToGroupEnd();
        }
        ScopeUpdateScope u = p.endRestartGroup();
        if (u != null) {
            // The restart lambda captures the same arguments and flags, so recomposition can run
            // this function again on its own.
            u.updateScope(new ThreeArgRestartLambda(state, onRegionClick, onVerifyClick, i, 12));
        }
    }

    public static final void renderBindingDialog(PhoneBindingState state, Function0 onDismiss, Function0 onConfirm, Function0 onSend, Function0 onResend, Function0 onBack, Modifier modifier, Composer composer, int i) {
        Composer p = (Composer) composer;
        p.startRestartGroup(1841337803);
        // Six bit slots cover state and the five callbacks, and the modifier slot is set to a
        // fixed value. The unchanged pattern is 2 + 16 + 128 + 1024 + 8192 + 65536 plus the fixed
        // modifier bit 524288, which gives the 599186 tested below.
        int $dirty = i | (p.changed(state) ? 4 : 2) | (p.changedInstance(onDismiss) ? 32 : 16) | (p.changedInstance(onConfirm) ? 256 : 128) | (p.changedInstance(onSend) ? 2048 : 1024) | (p.changedInstance(onResend) ? 16384 : 8192) | (p.changedInstance(onBack) ? 131072 : 65536) | 1572864;
        Modifier restartModifier;
        if (p.shouldExecute((599187 & $dirty) != 599186, $dirty & 1)) {
            Modifier sheetModifier = InsetModifiers.applyInsets(SizeModifiers.FILL_SIZE);
            // Visibility comes from state.dialogVisible. The sheet content is a composable lambda
            // that captures the state and all five callbacks, so those reach the content without
            // being passed to show.
            WorkStateCodec.show(state.dialogVisible, sheetModifier, null, null, MessageDisplay.DEFAULT, ComposableLambdaKt.composableLambda(p, -1469641013, true, new ComposeScreenContent(onDismiss, state, onConfirm, onResend, onSend, onBack, 16)), p, 221184, 12);
            // When the body runs, the restart lambda receives Modifier.Companion instead of the
            // modifier argument. When the body is skipped, the received modifier is passed on.
            restartModifier = Modifier.Companion;
        } else {
            p.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope u = p.endRestartGroup();
        if (u != null) {
            u.updateScope(new SevenArgRestartLambda((Object) state, (Object) onDismiss, (ActionCallback) onConfirm, (ActionCallback) onSend, (ActionCallback) onResend, (Object) onBack, (Object) restartModifier, i, 25));
        }
    }

    public static final void renderEmailField(NicknameHolder state, Composer composer, int i) {
        Composer p = (Composer) composer;
        p.startRestartGroup(-888562252);
        int $dirty = i | (p.changed(state) ? 4 : 2);
        // With a single parameter the mask is 3. An unchanged state gives 2 and the body is
        // skipped, unless bit 0 is set.
        if (p.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier fillWidth = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
            KeyboardOptions keyboardOptions = KeyboardOptions.DEFAULT;
            // The field uses the verification code hint and fills the full width.
            KeyboardOptions codeKeyboard = KeyboardOptions.withKeyboardType(3, 0, 123);
            TextStyle codeStyle = new TextStyle(ColorValues.TEXT_PRIMARY, TextUnitKt.getSp(17), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            String hint = StringResources_androidKt.stringResource(R.string.verification_code_hint, p, 0);
            long red100 = ColorValues.RED_100;
            TextFieldUnderline underline = TextFieldUnderline.DEFAULT;
            // ($dirty & 14) forwards state's change bits as the first-parameter slot of textField,
            // and 384 sets the modifier slot.
            UiHelpers3.textField(state, PhoneBindingContent.UNDERLINE, fillWidth, hint, red100, false, null, codeStyle, codeKeyboard, null, null, null, p, ($dirty & 14) | 384, 0, 261344);
        } else {
            p.skipToGroupEnd();
        }
        ScopeUpdateScope u = p.endRestartGroup();
        if (u != null) {
            u.updateScope(new TextFieldContentLambda(state, i, 7));
        }
    }
}
