/*
 * Draws Compose content from a MessageExtraEntity, with branch choosing one of four bodies inside
 * invoke. Branches 0 and 2 are wrappers: each hands ComposeLayoutApplier.apply a composable lambda
 * that holds a new instance of this class on the same entity, with branch 1 or 3, and branch 2
 * also adds horizontal padding. Branch 1 shows a fixed invitation line, the optional invite text
 * and the guild name. Any other branch shows the skill icon and name, price by quantity,
 * discounts, the amount to pay and an optional appointment time. Every body first checks its
 * change flags and skips its work when the composer allows it.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.time.LocalDateTime;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

public final class OrderItemContent implements Function3 {
    /**
     * Selects the body invoke runs: 0 and 2 wrap, while 1 and any other value render content.
     */
    public final int branch;
    /**
     * Source of every shown value; most of its fields are null-checked and given an empty or zero
     * fallback before display.
     */
    public final MessageExtraEntity item;

    public OrderItemContent(MessageExtraEntity messageExtraEntity, int i) {
        this.branch = i;
        this.item = messageExtraEntity;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        int i2;
        String str;
        ArrangementSpan arrangementSpan;
        int i3 = this.branch;
        String str2 = "";
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MessageExtraEntity messageExtraEntity = this.item;
        switch (i3) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bits 16 and 1 of the flags decide skipping: the body runs unless the flags
                // report the arguments unchanged with bit 0 clear, in which case skipToGroupEnd
                // keeps the earlier output.
                boolean z = (intValue & 17) != 16;
                int i4 = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i4)) {
                    // The lambda's content is this class again with branch 1, so case 0 only
                    // places case 1 inside the applied layout.
                    ComposeLayoutApplier.apply(null, null, ComposableLambdaKt.composableLambda(composerImpl, 168700611, true, new OrderItemContent(messageExtraEntity, 1)), composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boolean z2 = (intValue2 & 17) != 16;
                int i5 = intValue2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(z2, i5)) {
                    // Starts the outer node; the value made here is applied through SET_STATE just
                    // below.
                    ScrollState rememberScrollState = RememberComponents.rememberScrollState(AlignmentDefaults.TOP, ArgumentDelegate.DEFAULT_KEY, composerImpl2, 0);
                    int hashCode2 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap currentModifier = composerImpl2.currentModifier();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl2, modifierCompanion);
                    ComposerInternals.INSTANCE.getClass();
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while the composer is inserting (first composition);
                    // on recomposition the existing node is reused and updateIfChanged calls a
                    // setter only when its value differs from the stored one.
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(composeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl2, rememberScrollState, ComposeNodeFactory.SET_STATE);
                    ComposeUtils.updateIfChanged(composerImpl2, currentModifier, ComposeNodeFactory.SET_NODE);
                    ComposeUtils.updateIfChanged(composerImpl2, Integer.valueOf(hashCode2), ComposeNodeFactory.SET_KEY);
                    ComposeUtils.runOnce(composerImpl2, ComposeNodeFactory.RESET);
                    ComposeUtils.updateIfChanged(composerImpl2, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Fixed invitation line at 15sp in the on-surface color.
                    TextComponents2.Text(StringResources_androidKt.stringResource(R.string.you_already_sent_invitation, composerImpl2, 0), null, ColorValues.ON_SURFACE, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 24576, 0, 262122);
                    SpacerComponents.ColumnSpacer(ColumnScope.DEFAULT, 6.0f, null, composerImpl2, 54);
                    // Inner row node: START horizontally and CENTER_VERTICAL vertically; it reuses
                    // the same node constructor as the outer node.
                    RowMeasurePolicy2 rowMeasurePolicy22 = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.START, ArgumentDelegate.CENTER_VERTICAL, composerImpl2, 48);
                    int hashCode3 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap currentModifier2 = composerImpl2.currentModifier();
                    Modifier layoutModifier3 = ComposedModifierKt.materializeModifier(composerImpl2, modifierCompanion);
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(composeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl2, rowMeasurePolicy22, ComposeNodeFactory.SET_STATE);
                    ComposeUtils.updateIfChanged(composerImpl2, currentModifier2, ComposeNodeFactory.SET_NODE);
                    // Here one call takes the key hash with both SET_KEY and RESET, where the
                    // outer node used separate updateIfChanged and runOnce calls.
                    Analytics.updateKeyed(hashCode3, composerImpl2, ComposeNodeFactory.SET_KEY, composerImpl2, ComposeNodeFactory.RESET);
                    ComposeUtils.updateIfChanged(composerImpl2, layoutModifier3, ComposeUiNode.Companion.getSetModifier());
                    String str3 = messageExtraEntity.inviteText;
                    // Null and empty invite text both take the empty group. The two branches use
                    // distinct group keys, so the slot table stays consistent when the text
                    // appears or disappears between compositions.
                    if (str3 == null || str3.length() == 0) {
                        composerImpl2.startReplaceGroup(2103869305);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(2103597342);
                        String str4 = messageExtraEntity.inviteText;
                        // The invite text is padded by 20 on all sides and followed by a 6f
                        // spacer, both only when the text is present.
                        Modifier paddingAll = SizeModifiers.paddingAll(modifierCompanion, 20.0f);
                        ColorUtils.renderText(str4, paddingAll, null, null, null, null, null, null, composerImpl2, 48, 252);
                        SpacerComponents.Spacer(ModifierDefaults.DEFAULT, 6.0f, null, composerImpl2, 54, 2);
                        composerImpl2.endReplaceGroup();
                    }
                    String str5 = messageExtraEntity.guildName;
                    // A null guild name shows as an empty string, at 16sp and medium weight.
                    TextComponents2.Text(str5 == null ? "" : str5, null, ColorValues.ON_SURFACE, null, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), 0L, null, 0L, 2, false, 2, 0, null, composerImpl2, 1597440, 24960, 241578);
                    // Two endNode calls close the row first and then the outer node, mirroring the
                    // two startNode calls.
                    composerImpl2.endNode();
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boolean z3 = (intValue3 & 17) != 16;
                int i6 = intValue3 & 1;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(z3, i6)) {
                    // Horizontal padding of 20 is passed as the first value; the trailing 2 is a
                    // default-argument mask.
                    ComposeLayoutApplier.apply(null, SizeModifiers.paddingHorizontalOptional(modifierCompanion, 20.0f, 0.0f, 2), ComposableLambdaKt.composableLambda(composerImpl3, 1332828679, true, new OrderItemContent(messageExtraEntity, 3)), composerImpl3, 438, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposeScope composeScope4 = (ComposeScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // When the flags hold no change state for the scope (bits 1 and 2 clear), the
                // composer is asked and 4 (changed) or 2 (same) is recorded. The skip test below
                // then uses mask 19 against 18.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((Composer) composer4).changed(composeScope4) ? 4 : 2;
                }
                boolean z4 = (intValue4 & 19) != 18;
                int i7 = intValue4 & 1;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(z4, i7)) {
                    String str6 = messageExtraEntity.skillIcon;
                    Integer num = messageExtraEntity.quantity;
                    Long l = messageExtraEntity.price;
                    // The icon's modifier chain applies withColorFilter with a uniform 8f, then
                    // paddingAll with 40f, and is centered through the scope's alignWith.
                    Modifier alignWith = composeScope4.alignWith(SizeModifiers.paddingAll(ComposeScreens.withColorFilter(modifierCompanion, PaddingFactory.uniform(8.0f)), 40.0f), ArgumentDelegate.CENTER);
                    TextColor textColor = new TextColor(ColorValues.TRANSPARENT);
                    ColorUtils.renderText(str6, alignWith, null, TextDefaults.DEFAULT, textColor, null, null, null, composerImpl4, 35840, 228);
                    // (intValue4 & 14) forwards the scope's change bits to the spacer, and 48 is
                    // OR-ed in as an extra flag.
                    SpacerComponents.Spacer(composeScope4, 10.0f, null, composerImpl4, (intValue4 & 14) | 48, 2);
                    // Opens a node built from a spaced arrangement of 4f; everything from the
                    // skill name to the appointment time is emitted inside it until endNode.
                    ScrollState rememberScrollState2 = RememberComponents.rememberScrollState(new SpacedAlignedArrangement(4.0f, true, new ErrorLogger(15)), ArgumentDelegate.DEFAULT_KEY, composerImpl4, 6);
                    int hashCode4 = Long.hashCode(composerImpl4.getCompoundKeyHash());
                    CompositionLocalMap currentModifier3 = composerImpl4.currentModifier();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl4, modifierCompanion);
                    ComposerInternals.INSTANCE.getClass();
                    Function0 composeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl4.startNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(composeConstructor2);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl4, rememberScrollState2, ComposeNodeFactory.SET_STATE);
                    ComposeUtils.updateIfChanged(composerImpl4, currentModifier3, ComposeNodeFactory.SET_NODE);
                    ComposeUtils.updateIfChanged(composerImpl4, Integer.valueOf(hashCode4), ComposeNodeFactory.SET_KEY);
                    ComposeUtils.runOnce(composerImpl4, ComposeNodeFactory.RESET);
                    ComposeUtils.updateIfChanged(composerImpl4, modifier2, ComposeUiNode.Companion.getSetModifier());
                    String str7 = messageExtraEntity.skillName;
                    if (str7 == null) {
                        str7 = "";
                    }
                    TextComponents2.Text(str7, null, 0L, null, TextUnitKt.getSp(17), null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 1597440, 0, 262062);
                    // The price shows with formatThousands, or empty when price is null; a null
                    // skill unit also becomes empty.
                    if (l != null) {
                        str = VoiceRoomComposablesKt.formatThousands(l);
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                    String str8 = messageExtraEntity.skillUnit;
                    if (str8 != null) {
                        str2 = str8;
                    }
                    // Format arguments are the formatted price, the unit and the quantity, in that
                    // order.
                    TextComponents2.Text(ParcelReader.getFormattedString(R.string.diamond_unit_multiply_quantity, new Object[]{str, str2, String.valueOf(num)}, composerImpl4), null, 0L, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 24576, 0, 262126);
                    // Missing discounts count as 0, and only a discount above 0 gets its own line.
                    Integer num2 = messageExtraEntity.couponDiscount;
                    if (num2 != null) {
                        i = num2.intValue();
                    } else {
                        i = 0;
                    }
                    Integer num3 = messageExtraEntity.exclusiveDiscount;
                    if (num3 != null) {
                        i2 = num3.intValue();
                    } else {
                        i2 = 0;
                    }
                    // Shown and empty branches use different group keys, so the same positions in
                    // the slot table hold the same kind of content across recompositions.
                    if (i > 0) {
                        composerImpl4.startReplaceGroup(-264950038);
                        TextComponents2.Text(ParcelReader.getFormattedString(R.string.coupon_discount_amount_format, new Object[]{Integer.valueOf(i)}, composerImpl4), null, 0L, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 24576, 0, 262126);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(-264728047);
                        composerImpl4.endReplaceGroup();
                    }
                    if (i2 > 0) {
                        composerImpl4.startReplaceGroup(-264673084);
                        TextComponents2.Text(ParcelReader.getFormattedString(R.string.exclusive_discount_amount_format, new Object[]{Integer.valueOf(i2)}, composerImpl4), null, 0L, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 24576, 0, 262126);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(-264445327);
                        composerImpl4.endReplaceGroup();
                    }
                    // Total is price times quantity less both discounts, for example 100 × 3 − 50
                    // − 20 = 230, which is then shown through formatThousands. A null price or
                    // quantity makes the product 0, so any discount leaves j at 0 or below.
                    long longValue = (l != null ? l.longValue() : 0L) * (num != null ? num.intValue() : 0);
                    int i8 = i;
                    long j = longValue - i8 - i2;
                    // Zero or a negative result shows "0 " followed by the free-price string
                    // instead of a number.
                    if (j <= 0) {
                        composerImpl4.startReplaceGroup(-264187593);
                        str2 = "0 " + StringResources_androidKt.stringResource(R.string.price_free, composerImpl4, 0);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(-264092423);
                        composerImpl4.endReplaceGroup();
                        str2 = VoiceRoomComposablesKt.formatThousands(Long.valueOf(j));
                    }
                    // The builder assembles the styled payment line; the endReplaceGroup after
                    // toAnnotatedString has no start inside this branch, so it closes the group
                    // keyed by the value passed here.
                    TransactionScope rememberBuilder = HashCombiner.rememberBuilder(composerImpl4, -562704247);
                    rememberBuilder.appendText(StringResources_androidKt.stringResource(R.string.actual_payment, composerImpl4, 0));
                    rememberBuilder.append(" ");
                    // The primary-color style covers only the icon slot and the amount; pop in
                    // finally closes it even if appending throws, so the label before it stays
                    // unstyled.
                    int pushStyle = rememberBuilder.pushStyle(new TaxCacheConfig(ColorValues.PRIMARY, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        // This id must equal the key of the inline-content map built below, or the
                        // slot has no content to draw.
                        BaseKeyValue.appendInlineContent(rememberBuilder, "DIAMOND_ICON_ID");
                        rememberBuilder.appendText(str2);
                    } finally {
                        rememberBuilder.pop(pushStyle);
                    }
                    AnnotatedString annotatedString = rememberBuilder.toAnnotatedString();
                    composerImpl4.endReplaceGroup();
                    arrangementSpan = ActivityNavigator.DEFAULT;
                    // The placeholder uses unspecified width and height, and
                    // ActivityNavigator.DEFAULT supplies the inline content drawn in the slot.
                    Map mapOf = MapUtils.mapOf(new Pair("DIAMOND_ICON_ID", new InlineTextContent(new Placeholder(PlaybackUtils.unspecified(), PlaybackUtils.unspecified()), arrangementSpan)));
                    TextComponents2.TextWithInlineContent(annotatedString, null, 0L, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, mapOf, null, null, composerImpl4, 24576, 0, 458734);
                    LocalDateTime localDateTime = messageExtraEntity.serveTime;
                    // With no serve time, only an empty group is written and no appointment line
                    // appears.
                    if (localDateTime == null) {
                        composerImpl4.startReplaceGroup(-262840179);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(-262840178);
                        // Inner group wraps the label lookup and string build; the label and the
                        // DateUtils.format result are joined with a full-width colon.
                        composerImpl4.startReplaceGroup(-562666788);
                        String str9 = StringResources_androidKt.stringResource(R.string.appointment_time, composerImpl4, 0) + "：" + DateUtils.format(localDateTime);
                        composerImpl4.endReplaceGroup();
                        TextComponents2.Text(str9, null, 0L, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 24576, 0, 262126);
                        composerImpl4.endReplaceGroup();
                    }
                    // Closes the node opened for the text column; the scope's spacer and icon sit
                    // outside it.
                    composerImpl4.endNode();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
