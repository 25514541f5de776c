/*
 * Composable lambda that draws one gift announcement inside a scope offering weight and align. It
 * chooses a font size from the item size and emits, by hand, a column of two rows: the
 * announcement text with highlighted parts, then an icon, a spacer and the label. A square async
 * image and a bold count follow the column. Every startReusableNode must be closed by an endNode
 * in the same nesting, and remembered values live in the composer's slot table between
 * recompositions.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import android.text.SpannedString;

import com.pk.playone.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

public final class GiftAnnouncementContent implements Function3 {
    public final ItemSize $alignment;
    public final Function0 $chatStyle;
    public final String $model;
    public final int $style;
    public final Counter2 $type;
    public final String $label;
    public final String $categoryId;
    public final String $description;
    public final String $icon;

    public GiftAnnouncementContent(final ItemSize alignment, final String model, final int style, final Function0 chatStyle, final Counter2 type, final String description, final String icon, final String categoryId, final String label) {
        this.$alignment = alignment;
        this.$model = model;
        this.$style = style;
        this.$chatStyle = chatStyle;
        this.$type = type;
        this.$description = description;
        this.$icon = icon;
        this.$categoryId = categoryId;
        this.$label = label;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ComposeScope composeScope = (ComposeScope) o;
        final Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        // With bits 0x6 unset, the scope's change state is unknown, so the composer is asked and 4
        // (changed) or 2 (same) is or-ed in; only the masked pattern 18 then means nothing
        // changed.
        if ((intValue & 0x6) == 0x0) {
            intValue |= ((Composer) composer).changed(composeScope) ? 4 : 2;
        }
        final boolean hasChanges = (intValue & 0x13) != 18;
        final int forceFlag = intValue & 1;
        final Composer state = (Composer) composer;
        if (state.shouldExecute(hasChanges, forceFlag)) {
            // The switch map turns the enum ordinal into a case number: case 1 gives 14 sp, case 2
            // gives 11 sp, and an ordinal mapped to neither reports an unmatched branch and
            // returns null.
            final int[] sizeMap = SizeSwitchMap.itemSizeMap;
            final ItemSize alignment = this.$alignment;
            long fontSize;
            switch (sizeMap[alignment.ordinal()]) {
                case 1:
                    fontSize = TextUnitKt.getSp(14);
                    break;
                case 2:
                    fontSize = TextUnitKt.getSp(11);
                    break;
                default:
                    WhenErrors.noWhenBranchMatched();
                    return null;
            }
            final Modifier.Companion modifier = Modifier.Companion;
            // The column takes weight 1 of the parent with fill true, fills the full height and
            // gets 2 of padding in one of the four padding slots.
            final Modifier paddedModifier = BaseKeyValue.padding(composeScope.weight(1.0f, SizeModifiers.fillHeight(modifier, 1.0f), true), 0.0f, 0.0f, 2.0f, 0.0f, 11);
            final ColumnPolicy columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.top, ArgumentDelegate.startHorizontal, state, 6);
            // Key hash, local map and materialized modifier are read before the node starts,
            // because the setters below apply them to the node opened next.
            final int keyHash = Long.hashCode(state.getCompoundKeyHash());
            final LocalValueMap locals = state.getCurrentCompositionLocalMap();
            final Modifier columnModifier = ComposedModifierKt.materializeModifier(state, paddedModifier);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            state.startReusableNode();
            // A new layout node is built only while the composer is inserting; on recomposition
            // the existing node at this position is reused and only updated.
            if (state.getInserting()) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            final NodeUpdater setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash, attach action and modifier are applied in this
            // order; both rows below repeat the same sequence.
            ComposeUtils.set(state, columnPolicy, setPolicy);
            final NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(state, locals, setLocals);
            final Integer keyHashValue = keyHash;
            final NodeUpdater setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(state, keyHashValue, setKeyHash);
            final NodeAction attach = ComposeNodeFactory.attach;
            ComposeUtils.runAction(state, attach);
            final NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(state, columnModifier, setModifier);
            final Modifier widthModifier = ComposeScreens.fillWidthModifier(modifier);
            // The same ordinal lookup decides the row's click modifier; as with the font size,
            // only cases 1 and 2 are valid.
            final int sizeIndex = sizeMap[alignment.ordinal()];
            final Object empty = Composer.Companion.getEmpty();
            Modifier clickModifier;
            switch (sizeIndex) {
                case 1: {
                    // Each branch has its own replace-group key, so the value remembered in case 1
                    // keeps its slot apart from case 2, which opens an empty group only to keep
                    // the group structure matching.
                    state.startReplaceGroup(-942324071);
                    Object remembered = state.rememberedValue();
                    // The composer's empty sentinel means nothing is remembered yet, so the
                    // CounterClickFeedback built from $type is created once and reused on later
                    // passes.
                    if (remembered == empty) {
                        remembered = new CounterClickFeedback(this.$type, 4);
                        state.updateRememberedValue(remembered);
                    }
                    // $chatStyle is passed to PaddingModifiers.clickable as its action, together
                    // with the remembered feedback.
                    clickModifier = PaddingModifiers.clickable(modifier, (ClickFeedback) remembered, 0.0f, false, this.$chatStyle, 111);
                    state.endReplaceGroup();
                    break;
                }
                case 2:
                    state.startReplaceGroup(-942006662);
                    state.endReplaceGroup();
                    clickModifier = ListItemKt.IconItem;
                    break;
                default:
                    // An ordinal outside cases 1 and 2 ends in an exception instead of a modifier.
                    throw ObjectUtils.unexpectedBranch(state, -307494753, false);
            }
            // The text row fills the width and appends the click modifier chosen above.
            final Modifier rowModifier = widthModifier.then(clickModifier);
            final Alignment.Vertical centerVertical = ArgumentDelegate.centerVertical;
            final HorizontalArrangement start = AlignmentDefaults.start;
            final RowPolicy rowPolicy = ComposeStyles.rowMeasurePolicy(start, centerVertical, state, 48);
            final int rowKeyHash = Long.hashCode(state.getCompoundKeyHash());
            final LocalValueMap rowLocals = state.getCurrentCompositionLocalMap();
            final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(state, rowModifier);
            state.startReusableNode();
            if (state.getInserting()) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeUtils.set(state, rowPolicy, setPolicy);
            ComposeUtils.set(state, rowLocals, setLocals);
            ComposeNodes.updateKeyHash(rowKeyHash, state, setKeyHash, state, attach);
            ComposeUtils.set(state, rowMaterialized, setModifier);
            final Object[] args = new Object[3];
            final String description = this.$description;
            args[0] = description;
            final String icon = this.$icon;
            args[1] = icon;
            final String categoryId = this.$categoryId;
            args[2] = categoryId;
            // The string resource is formatted with the description, icon and category id, in that
            // order.
            final String announcement = ResourceStrings.stringResource(R.string.send_gift_announcement, args, state);
            // A bitwise or rather than || makes all four changed calls run on every pass; each one
            // reads and updates a slot, so short-circuiting would shift the slots that follow.
            final boolean changed = state.changed(announcement) | state.changed(description) | state.changed(icon) | state.changed(categoryId);
            Object spanned = state.rememberedValue();
            // The highlighted text is rebuilt only when one of the four inputs changed or nothing
            // is remembered yet; otherwise the cached SpannedString is reused.
            if (changed || spanned == empty) {
                final Pair[] pairs = new Pair[3];
                final TextHighlight highlight = ListItemKt.DetailItem;
                pairs[0] = new Pair<>(description, highlight);
                pairs[1] = new Pair<>(icon, highlight);
                pairs[2] = new Pair<>(categoryId, highlight);
                // All three inserted values are given the same highlight style.
                spanned = ComposeUtils3.highlight(announcement, MapBuilders.mapOf(pairs));
                state.updateRememberedValue(spanned);
            }
            final SpannedString string = (SpannedString) spanned;
            final long textColor = Color2.labelColor;
            MeasurementBase.text(string, null, textColor, fontSize, null, null, 0, 1, 0, null, null, state, 100663680, 7922);
            // Closes the text row; the next node is a sibling row inside the column.
            state.endNode();
            final RowPolicy iconRowPolicy = ComposeStyles.rowMeasurePolicy(start, centerVertical, state, 48);
            final int iconRowKeyHash = Long.hashCode(state.getCompoundKeyHash());
            final LocalValueMap iconRowLocals = state.getCurrentCompositionLocalMap();
            final Modifier iconRowModifier = ComposedModifierKt.materializeModifier(state, modifier);
            state.startReusableNode();
            if (state.getInserting()) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeUtils.set(state, iconRowPolicy, setPolicy);
            ComposeUtils.set(state, iconRowLocals, setLocals);
            ComposeNodes.updateKeyHash(iconRowKeyHash, state, setKeyHash, state, attach);
            ComposeUtils.set(state, iconRowModifier, setModifier);
            // The drawable is drawn with 8 of padding on every side and is followed by a
            // horizontal spacer of 2.
            IconComponents.image(2131231568, SizeModifiers.paddingAll(modifier, 8.0f), null, null, null, 0.0f, state, 48, 60);
            ComposeUiHelpers2.spacer(state, SizeModifiers.paddingHorizontal(modifier, 2.0f));
            final FontWeightValues medium = FontWeight.Companion.getMedium();
            // The label uses the same color and size as the announcement, but with medium weight.
            MeasurementBase.text(this.$label, null, textColor, fontSize, medium, null, 0, 1, 0, null, null, state, 100688256, 7906);
            // The first endNode closes the icon row and the second closes the column, so the image
            // and count below are children of the outer scope.
            state.endNode();
            state.endNode();
            // The image fills the height and keeps aspect ratio 1, so its width equals the row
            // height; it is centred vertically.
            final Modifier imageModifier = composeScope.align(ModifierAspectRatio.aspectRatio(SizeModifiers.fillHeight(modifier, 1.0f), 1.0f), centerVertical);
            final MigrationUiState webp = MigrationUiState.Webp;
            // MigrationUiState.Webp is passed as one of the image options for $model.
            ColorUtils.asyncImage(this.$model, imageModifier, null, null, null, null, null, webp, state, 12582912, 124);
            final Modifier countModifier = composeScope.align(modifier, centerVertical);
            // The count text comes from formatting $style with "X".
            final String countText = StringFormatter.format(this.$style, "X");
            final FontWeightValues bold = FontWeight.Companion.getBold();
            TextComponents2.basicText(countText, countModifier, textColor, null, fontSize, new FontStyleValue(1), bold, 0L, null, 0L, 0, false, 0, 0, null, state, 1573248, 0, 262024);
        } else {
            // Nothing changed, so the whole group is skipped and its previous output is kept.
            state.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
