/*
 * Draws the create-cabin screen as Compose content inside a column scope. It first emits a title
 * bar wired to onAccountClick. It then emits a padded, themed column node holding the
 * invite-account field, the nickname field, a relationship selector, the fee field and a refund
 * hint. A full-width create button follows outside that column. Callbacks and display values come
 * in through the constructor and are only read, and the composer decides on each call whether the
 * body runs or is skipped.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CabinCreationContent implements Function3 {
    public final Function0 onAccountClick;
    public final Function0 onCreateClick;
    /**
     * Passed as the create button's enabled flag.
     */
    public final boolean isCreateEnabled;
    /**
     * May be null, in which case the relationship selector shows an empty label.
     */
    public final RelationshipType relationshipPicker;
    public final Function0 onRelationshipClick;
    public final NicknameHolder nicknameState;
    public final Function0 onFeeClick;
    public final String nicknameText;
    /**
     * Handed to the fee field's inner content for display.
     */
    public final int feeAmount;

    public CabinCreationContent(Function0 onAccountClick, Function0 onCreateClick, boolean isCreateEnabled, RelationshipType relationshipPicker, Function0 onRelationshipClick, NicknameHolder nicknameState, Function0 onFeeClick, String nicknameText, int feeAmount) {
        this.onAccountClick = onAccountClick;
        this.onCreateClick = onCreateClick;
        this.isCreateEnabled = isCreateEnabled;
        this.relationshipPicker = relationshipPicker;
        this.onRelationshipClick = onRelationshipClick;
        this.nicknameState = nicknameState;
        this.onFeeClick = onFeeClick;
        this.nicknameText = nicknameText;
        this.feeAmount = feeAmount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // When the caller left the scope bits (mask 6) unset, they are computed here: 4 if
        // columnScope changed since the last composition, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) obj2).changed(columnScope) ? 4 : 2;
        }
        Composer composerImpl = (Composer) obj2;
        // The input counts as changed unless the bits under mask 19 equal exactly 18. For example,
        // a changed scope sets 4 instead of 2, so the 2 bit is missing and the body runs.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            TitleBars.titleBar(StringResources_androidKt.stringResource(R.string.create_cabin, composerImpl, 0), null, this.onAccountClick, null, null, 0L, 0L, composerImpl, 0, 122);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column modifier is built from the scope's modifier via ColumnScope.c, then a
            // background from the current color scheme, then paddingSymmetric with 16 and 0.
            Modifier paddingSymmetric = BaseKeyValue.paddingSymmetric(ColorSchemeHolder.background(ColumnScope.c(columnScope, modifierCompanion), ColorSchemeHolder.currentColors(composerImpl), 14), 16.0f, 0.0f, 2);
            LayoutPolicy layoutPolicy = RememberComponents.columnPolicy(AlignmentDefaults.DEFAULT, ArgumentDelegate.DEFAULT, composerImpl, 0);
            // Layout policy, key hash, composition locals and the materialized modifier are all
            // gathered before the node starts, because they are pushed into it right after it is
            // created or reused.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddingSymmetric);
            ComposerInternals.Companion.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emit the column node, creating it only while inserting
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Each setter runs only when its value differs from what the node last received.
            // initNode is applied through runOnce, and the modifier is set last.
            ComposeUtils.updateIfChanged(composerImpl, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.initNode);
            ComposeUtils.updateIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Everything emitted from here to endNode becomes a child of the column node.
            SpacerComponents.spacer(ColumnScope.INSTANCE, 16.0f, null, composerImpl, 54);
            // Each labeled field receives its inner content as a composable lambda with its own
            // fixed key.
            ToastUtils.labeledField(StringResources_androidKt.stringResource(R.string.invite_account, composerImpl, 0), null, null, ComposableLambdaKt.composableLambda(composerImpl, 71494552, true, new AccountEntryContent(this.nicknameState, this.onFeeClick, 0)), composerImpl, 3072, 6);
            ToastUtils.labeledField(StringResources_androidKt.stringResource(R.string.invite_nickname, composerImpl, 0), null, null, ComposableLambdaKt.composableLambda(composerImpl, -168743423, true, new ComposeContent(this.nicknameText, 1)), composerImpl, 3072, 6);
            String stringResource = StringResources_androidKt.stringResource(R.string.set_relationship, composerImpl, 0);
            RelationshipType relationshipType = this.relationshipPicker;
            String str;
            // Both branches open and close a replace group with distinct keys, so the composer can
            // tell the null layout from the non-null layout when relationshipPicker switches
            // between them.
            if (relationshipType == null) {
                composerImpl.startReplaceGroup(-1513284149);
                composerImpl.endReplaceGroup();
                str = null;
            } else {
                composerImpl.startReplaceGroup(-1513284148);
                str = ParcelReader.stringResource(composerImpl, relationshipType.getTextResId());
                composerImpl.endReplaceGroup();
            }
            // A null label, which comes from a null picker, is shown as the empty string.
            ToastUtils.labeledSelector(stringResource, str == null ? "" : str, this.onRelationshipClick, null, null, null, composerImpl, 0);
            ToastUtils.labeledField(StringResources_androidKt.stringResource(R.string.create_cabin_fee, composerImpl, 0), null, null, ComposableLambdaKt.composableLambda(composerImpl, -1286923936, true, new UiLambda(this.feeAmount, 0, (byte) 0)), composerImpl, 3072, 6);
            SpacerComponents.spacer(ColumnScope.INSTANCE, 16.0f, null, composerImpl, 54);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.create_cabin_refund_hint, composerImpl, 0);
            TextStyleSpec hintStyle = AppTypography.hint;
            TextComponents2.textWithStyle(stringResource2, null, HintColors.DEFAULT, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
            // Closes the column node, so the button below is emitted after the padded column
            // rather than inside it.
            composerImpl.endNode();
            // Button modifier takes 16 horizontal and 8 vertical padding and fills the full width.
            Modifier m3 = SizeModifiers.fillWidth(BaseKeyValue.paddingHorizontalVertical(modifierCompanion, 16.0f, 8.0f), 1.0f);
            MenuBuilder.button(StringResources_androidKt.stringResource(R.string.create_cabin, composerImpl, 0), this.onCreateClick, m3, this.isCreateEnabled, null, 0L, 0L, null, 0L, 0.0f, 8.0f, composerImpl, 384, 6, 1008);
        } else {
            // When execution is not needed, the previously emitted content is kept unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
