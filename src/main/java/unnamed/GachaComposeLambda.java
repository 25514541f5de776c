/*
 * Several Compose content lambdas and one object factory share this class. Variant 0 emits a
 * full-size box with an icon behind a padded row; in that row, a weighted column shows a subtitle
 * badge and a recommend banner, followed by a spacer and the guild icon header. Variants 1 and 2
 * render a prize item with a flag taken from the index parity, and variants 3 and 4 show an
 * announcement. Variant 6 draws a divider and spacing, while 5, 7 and 8 only run the skip check
 * and emit nothing. The default branch builds a ContextService from its four arguments instead of
 * composing.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.pk.feature.gacha.api.gacha.model.GachaPrize;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * One Function4 class serves several unrelated call sites; variant picks the body in
 * invoke, so each variant number must keep its meaning for every place that builds one.
 */
public final class GachaComposeLambda implements Function4 {
    public final int variant;

    public GachaComposeLambda(int variant) {
        this.variant = variant;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // In variants 0 to 8, p1 and p2 are the inputs, p3 is the Composer and p4 is the
        // changed-flag int; the default branch reads all four as plain constructor values.
        switch (this.variant) {
            case 0: {
                ((Integer) p1).getClass();
                GuildIconData guildIconData = (GuildIconData) p2;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) p4;
                // getClass() serves as a null check: a null guild icon throws here, before any
                // node is started.
                guildIconData.getClass();
                FillModifier fillModifier = SizeModifiers.fillSize;
                MeasurePolicy measurePolicy = BoxFactory.measurePolicy(ArgumentDelegate.alignment, false);
                Composer composerImpl = (Composer) composer;
                // Before each node starts, the composer's current compound key hash,
                // composition-local map and materialized modifier are captured; they are applied
                // to the node right after it is started.
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap nodeHolder = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                ComposerInternals.internalKey.getClass();
                Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                // When the composer is inserting, as in the first composition, a new node is
                // created; otherwise the existing node is reused. Each of the three startNode
                // calls in this case is matched by an endNode at its end.
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // The measure policy, local map, key hash and modifier are applied through the
                // Compose UI node setters, in the same order for all three nodes.
                ComposeUtils.updateIfChanged(composer, measurePolicy, setMeasurePolicy);
                Function2 setNodeHolder = ComposeNodeFactory.setNodeHolder;
                ComposeUtils.updateIfChanged(composer, nodeHolder, setNodeHolder);
                Integer boxedHashCode = hashCode;
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeUtils.updateIfChanged(composer, boxedHashCode, setCompositeKeyHash);
                NodeInitializer initializeOnce = ComposeNodeFactory.initializeOnce;
                ComposeUtils.runOnce(composer, initializeOnce);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeUtils.updateIfChanged(composer, materialized, setModifier);
                // As the box's first child, the icon is drawn under the row that follows it.
                IconComponents.drawIcon(2131230981, fillModifier, null, null, null, 0.0f, composer, 48, 60);
                // The row is padded starting from the full-size modifier, so it still fills the
                // box, inset by the given amounts.
                Modifier paddedModifier = BaseKeyValue.padding(fillModifier, 32.0f, 0.0f, 24.0f, 0.0f, 10);
                Alignment.Vertical verticalAlignment = ArgumentDelegate.verticalAlignment;
                RowMeasurePolicy2 rowMeasurePolicy = ComposeStyles.rowPolicy(AlignmentDefaults.rowArrangement, verticalAlignment, composer, 48);
                int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap nodeHolder2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.updateIfChanged(composer, rowMeasurePolicy, setMeasurePolicy);
                ComposeUtils.updateIfChanged(composer, nodeHolder2, setNodeHolder);
                ComposeUtils.updateIfChanged(composer, Integer.valueOf(hashCode2), setCompositeKeyHash);
                ComposeUtils.runOnce(composer, initializeOnce);
                ComposeUtils.updateIfChanged(composer, materialized2, setModifier);
                RowScope rowScope = RowScope.INSTANCE;
                // With weight 1 and fill set, the column takes the row width left after the fixed
                // spacer and the header.
                Modifier weightedModifier = rowScope.weight(1.0f, Modifier.Companion, true);
                ScrollState columnMeasurePolicy = RememberComponents.columnPolicy(AlignmentDefaults.columnArrangement, ArgumentDelegate.shape, composer, 0);
                int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap nodeHolder3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.updateIfChanged(composer, columnMeasurePolicy, setMeasurePolicy);
                ComposeUtils.updateIfChanged(composer, nodeHolder3, setNodeHolder);
                ComposeUtils.updateIfChanged(composer, Integer.valueOf(hashCode3), setCompositeKeyHash);
                ComposeUtils.runOnce(composer, initializeOnce);
                ComposeUtils.updateIfChanged(composer, materialized3, setModifier);
                ColumnScope columnScope = ColumnScope.INSTANCE;
                // Leaves 14 of vertical space above the subtitle badge, and 8 between the badge
                // and the banner.
                SpacerHelpers.verticalSpace(columnScope, 14.0f, null, composer, 54);
                String subtitle = StringResources_androidKt.stringResource(R.string.recommend_game_banner_subtitle, composer, 0);
                TextStyle textStyle = TextStyle.copy(TextStyles.caption, TextColors.primary, 0L, null, null, 0L, null, null, 0L, null, null, 16777214);
                ComposeScreens.BadgeLabel(2131231275, 4.0f, subtitle, textStyle, null, null, new DpValue(20.0f), null, null, 0, true, 0, composer, 1572912, 6, 2992);
                SpacerHelpers.verticalSpace(columnScope, 8.0f, null, composer, 54);
                ComposeScreens.RecommendBanner(null, composer, 0);
                // Closes the column, so the spacer and header that follow become children of the
                // row; the next two endNode calls close the row and then the box.
                composerImpl.endNode();
                SpacerHelpers.horizontalSpace(rowScope, 14.0f, null, composer, 54, 2);
                // Shifting by 3 and masking with 14 moves the second parameter's change bits into
                // the first slot for the header. For example, p4 = 32 gives 32 >> 3 = 4, and 4 &
                // 14 = 4.
                ComposeScreens.GuildIconHeader(guildIconData, null, composer, (changedFlags >> 3) & 14);
                composerImpl.endNode();
                composerImpl.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                int index = (Integer) p1;
                GachaPrize gachaPrize = (GachaPrize) p2;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) p4;
                gachaPrize.getClass();
                int flags;
                // If the caller left the index's state bits (mask 6) empty, the composer compares
                // the index: 4 means changed and 2 means unchanged.
                if ((changedFlags & 6) == 0) {
                    flags = (((Composer) composer).changed(index) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // The prize's bits are in mask 48. Bit 64 chooses between an instance comparison
                // and an equality comparison, and the result is 32 for changed or 16 for
                // unchanged.
                if ((changedFlags & 48) == 0) {
                    flags |= ((changedFlags & 64) == 0 ? ((Composer) composer).changed(gachaPrize) : ((Composer) composer).changedInstance(gachaPrize)) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                // The body is skipped only when flags & 147 equals 146, meaning both inputs are
                // reported unchanged, bit 128 is set and bit 0 is clear. For example, 146 skips,
                // while 148 (index changed) gives 144 and runs.
                if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Variant 1 passes true for even indexes, and variant 2 (below) passes true
                    // for odd ones, so the two variants treat alternating rows oppositely.
                    GachaComposablesKt.showPrizeItem(gachaPrize, index % 2 == 0, null, composerImpl, (flags >> 3) & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int index = (Integer) p1;
                GachaPrize gachaPrize = (GachaPrize) p2;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) p4;
                gachaPrize.getClass();
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (((Composer) composer).changed(index) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= ((changedFlags & 64) == 0 ? ((Composer) composer).changed(gachaPrize) : ((Composer) composer).changedInstance(gachaPrize)) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    GachaComposablesKt.showPrizeItem(gachaPrize, index % 2 == 1, null, composerImpl, (flags >> 3) & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) p1).intValue();
                AnnounceId announceId = (AnnounceId) p2;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) p4;
                announceId.getClass();
                // Only the announcement's state is checked here (mask 48). The skip test uses mask
                // 145, so 144 skips and 145 or 160 runs.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((changedFlags & 64) == 0 ? ((Composer) composer).changed(announceId) : ((Composer) composer).changedInstance(announceId)) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                // Variants 3 and 4 have the same body, so either number shows the announcement the
                // same way.
                if (composerImpl.shouldExecute((changedFlags & 145) != 144, changedFlags & 1)) {
                    CrashReport.show(announceId, composerImpl, (changedFlags >> 3) & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) p1).intValue();
                AnnounceId announceId = (AnnounceId) p2;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) p4;
                announceId.getClass();
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((changedFlags & 64) == 0 ? ((Composer) composer).changed(announceId) : ((Composer) composer).changedInstance(announceId)) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changedFlags & 145) != 144, changedFlags & 1)) {
                    CrashReport.show(announceId, composerImpl, (changedFlags >> 3) & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AnimationSpecs2 animationSpecs2 = (AnimationSpecs2) p1;
                FeedData feedData = (FeedData) p2;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) p4;
                animationSpecs2.getClass();
                feedData.getClass();
                Composer composerImpl = (Composer) composer;
                // In this variant and in variants 7 and 8, neither branch emits content; only the
                // skip check runs.
                if (!composerImpl.shouldExecute((changedFlags & 129) != 128, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ColumnScope columnScope = (ColumnScope) p1;
                ColorHolder colorHolder = (ColorHolder) p2;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) p4;
                columnScope.getClass();
                colorHolder.getClass();
                if ((changedFlags & 6) == 0) {
                    // In this variant, only the column scope's state (mask 6) is filled in before
                    // the skip test with mask 131.
                    changedFlags |= ((Composer) composer).changed(columnScope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changedFlags & 131) != 130, changedFlags & 1)) {
                    ComposeUtils2.divider(null, composerImpl, 0);
                    // The spacer receives the column scope's own bits (mask 14) combined with the
                    // fixed value 48.
                    SpacerHelpers.verticalSpace(columnScope, 4.0f, null, composerImpl, (changedFlags & 14) | 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CabinLinkEffectMessage cabinLinkEffectMessage = (CabinLinkEffectMessage) p1;
                Modifier modifier2 = (Modifier) p2;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) p4;
                cabinLinkEffectMessage.getClass();
                modifier2.getClass();
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((changedFlags & 129) != 128, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CabinLinkEffectMessage cabinLinkEffectMessage = (CabinLinkEffectMessage) p1;
                Modifier modifier2 = (Modifier) p2;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) p4;
                cabinLinkEffectMessage.getClass();
                modifier2.getClass();
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((changedFlags & 129) != 128, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch takes no Composer: it reads p1 to p4 as constructor values for
                // ContextService and returns that object.
                CoroutineContext coroutineContext = (CoroutineContext) p1;
                Context context = (Context) p2;
                ServiceConfig serviceConfig = (ServiceConfig) p3;
                ServiceCallback serviceCallback = (ServiceCallback) p4;
                return new ContextService(coroutineContext, context, serviceConfig, serviceCallback);
            }
        }
    }
}
