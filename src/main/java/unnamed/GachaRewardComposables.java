/*
 * Builds a Jetpack Compose prize screen for a gacha or treasure-box pool. GachaScreen emits a box
 * holding the pool's icon from TypeIcon and a full-width PrizeList. PrizeList draws the pool
 * background, a scrolling list with one row per prize (name, detail, count) and a confirm button
 * that calls onConfirm. Images and colours are chosen per pool type. Each function packs its
 * parameters' change state into bit slots of an int, skips its body when all of them are
 * unchanged, and passes the slots it already knows to the functions it calls.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.feature.gacha.api.gacha.model.GachaPrize;
import com.pk.playone.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class GachaRewardComposables {
   public static final void GachaScreen(final ArrayList prizes, final PrizePoolType poolType, final Function0 onConfirm, final Modifier modifier, Composer composer, final int changed) {
      poolType.getClass();
      onConfirm.getClass();
      Composer engine = (Composer)composer;
      engine.startRestartGroup(-1267254380);
      // Each parameter gets a three-bit slot: prizes at bits 1 to 3, poolType at 4 to 6, onConfirm
      // at 7 to 9 and modifier at 10 to 12. The higher value in a slot means changed and the lower
      // means same. With changed 0 and nothing changed, dirty is 2 | 16 | 128 | 1024 = 1170.
      int dirty = changed | (engine.changed(prizes) ? 4 : 2) | (engine.changed(poolType.ordinal()) ? 32 : 16) | (engine.changedInstance(onConfirm) ? 256 : 128)
            | (engine.changed(modifier) ? 2048 : 1024);
      // The mask 1171 keeps the four same bits plus bit 0, and a value of 1170 is the only case
      // that may skip. If only poolType changed, 16 becomes 32, the masked value drops to 1154 and
      // the body runs.
      if (engine.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         LayoutMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(ArgumentDelegate.defaultAlignment, false);
         int keyHash = Long.hashCode(engine.getCompoundKeyHash());
         CompositionLocalMap localMap = engine.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(engine, modifier);
         ComposerInternals.companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // On first composition the node is created from the constructor, and later it is reused.
         // The updateIfChanged setters below write the measure policy, composition locals, key
         // hash and modifier only when they differ from the last pass.
         engine.startReusableNode();
         if (engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }

         ComposeUtils.updateIfChanged(engine, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeUtils.updateIfChanged(engine, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeUtils.updateIfChanged(engine, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeUtils.runOnce(engine, ComposeNodeFactory.reuseCallback);
         ComposeUtils.updateIfChanged(engine, materialized, ComposeUiNode.Companion.getSetModifier());
         AlignmentSpec iconAlignment = ArgumentDelegate.overlayAlignment;
         BoxContentScope boxScope = BoxContentScope.INSTANCE;
         Modifier.Companion base = Modifier.Companion;
         // dirty >> 3 & 14 moves poolType's slot into TypeIcon's first slot, so a changed poolType
         // (32) arrives as 4 and is not compared again. The modifier slot arrives as 0, so
         // TypeIcon compares the modifier itself.
         TypeIcon(poolType, UserSkillMapper.withLayer(boxScope.align(base, iconAlignment), 1.0F), engine, dirty >> 3 & 14);
         // The first three slots pass through unchanged because they sit at the same bit positions
         // in PrizeList. 3072 sets both modifier bits, so PrizeList skips its own modifier check
         // and counts the modifier as the same.
         PrizeList(prizes, poolType, onConfirm, BaseKeyValue.padding(SizeModifiers.fillWidth(base, 1.0F), 0.0F, 80.0F, 0.0F, 0.0F, 13), engine,
               dirty & 14 | 3072 | dirty & 112 | dirty & 896);
         engine.endNode();
      } else {
         engine.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the group can trigger recomposition.
      // Otherwise the scope gets a block built from the same arguments and from the caller's
      // changed value, not from dirty.
      ScopeUpdateScope scope = engine.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartBlock(prizes, poolType, onConfirm, modifier, changed, 5));
      }

   }

   public static final void TypeIcon(PrizePoolType poolType, Modifier modifier, Composer composer, int changed) {
      Composer engine = (Composer)composer;
      engine.startRestartGroup(1073651518);
      int dirty;
      // A slot the caller already filled is taken as given. Only an empty slot makes the composer
      // compare poolType's ordinal, setting 4 if it changed and 2 if not.
      if ((changed & 6) == 0) {
         dirty = (engine.changed(poolType.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= engine.changed(modifier) ? 32 : 16;
      }

      // The mask 19 covers bit 0 and the same bits of both slots (2 and 16), so 18 means both are
      // unchanged and the body may be skipped.
      if (engine.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         AsyncResult image;
         // Each pool type resolves its own icon inside its own replace group, and any other type
         // ends in the exception from unexpectedBranch.
         switch(poolType) {
         case Gacha:
            engine.startReplaceGroup(531137110);
            image = UiHelpers.resolveOrFallback(GachaIconRes.INSTANCE, engine, 6);
            engine.endReplaceGroup();
            break;
         case TreasureBox:
            engine.startReplaceGroup(531265264);
            image = UiHelpers.resolveOrFallback(TreasureBoxIconRes.INSTANCE, engine, 6);
            engine.endReplaceGroup();
            break;
         default:
            throw GroupHelpers.unexpectedBranch(engine, 986962786, false);
         }

         // The icon is sized 126 by 94 dp within the given modifier, and its content is a tracked
         // composable lambda that captures poolType.
         CrashReport.imageBox(image, SizeModifiers.sizeOf(modifier, 126.0F, 94.0F), ComposableLambdaKt.composableLambda(engine, -980044022, true, new ComposeLambdaDispatcher2(16, poolType)), engine, 384);
      } else {
         engine.skipToGroupEnd();
      }

      ScopeUpdateScope scope = engine.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartCallback(poolType, modifier, changed, 2));
      }

   }

   public static final void PrizeList(ArrayList prizes, PrizePoolType poolType, Function0 onConfirm, Modifier modifier, Composer composer, int changed) {
      Composer engine = (Composer)composer;
      engine.startRestartGroup(466482958);
      int dirty;
      if ((changed & 6) == 0) {
         // When the caller leaves the prizes slot empty, bit 3 of changed picks the check: clear
         // uses changed, which compares by equality, and set uses changedInstance, which compares
         // by identity.
         dirty = (((changed & 8) == 0 ? engine.changed(prizes) : engine.changedInstance(prizes)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= engine.changed(poolType.ordinal()) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= engine.changedInstance(onConfirm) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= engine.changed(modifier) ? 2048 : 1024;
      }

      if (engine.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         // Three values are remembered in a fixed order: the size state, the size callback and the
         // offset provider. Each is created only when rememberedValue returns Composer.Empty on
         // first composition. Reordering them would make later passes read the wrong slot.
         Object remembered = engine.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.e.e(new PackedSize(0L));
            engine.updateRememberedValue(remembered);
         }

         AnchorSource sizeState = (AnchorSource)remembered;
         // The box is 350 dp wide, within the width that its modifier allows.
         Modifier sizedModifier = SizeModifiers.width(modifier, 350.0F);
         Object rememberedCallback = engine.rememberedValue();
         if (rememberedCallback == empty) {
            // The size callback and the offset provider are both built over the same sizeState, so
            // the box's size changes and the background's offset share one state.
            rememberedCallback = new SizeChangedCallback(sizeState, 2);
            engine.updateRememberedValue(rememberedCallback);
         }

         Modifier trackedModifier = LayoutModifiers.onSizeChanged(sizedModifier, (Function1)rememberedCallback);
         LayoutMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(ArgumentDelegate.defaultAlignment, false);
         int keyHash = Long.hashCode(engine.getCompoundKeyHash());
         CompositionLocalMap localMap = engine.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(engine, trackedModifier);
         ComposerInternals.companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         engine.startReusableNode();
         if (engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeUtils.updateIfChanged(engine, measurePolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeUtils.updateIfChanged(engine, localMap, setLocalMap);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeUtils.updateIfChanged(engine, boxedKeyHash, setKeyHash);
         NodeAction reuseCallback = ComposeNodeFactory.reuseCallback;
         ComposeUtils.runOnce(engine, reuseCallback);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeUtils.updateIfChanged(engine, boxModifier, setModifier);
         AsyncResult background;
         // The background image follows the pool type, as the icon does in TypeIcon.
         switch(poolType) {
         case Gacha:
            engine.startReplaceGroup(-860325637);
            background = UiHelpers.resolveOrFallback(GachaBackgroundRes.INSTANCE, engine, 6);
            engine.endReplaceGroup();
            break;
         case TreasureBox:
            engine.startReplaceGroup(-860192523);
            background = UiHelpers.resolveOrFallback(TreasureBoxBackgroundRes.INSTANCE, engine, 6);
            engine.endReplaceGroup();
            break;
         default:
            throw GroupHelpers.unexpectedBranch(engine, -1136133086, false);
         }

         Object rememberedOffset = engine.rememberedValue();
         if (rememberedOffset == empty) {
            rememberedOffset = new OffsetProvider(sizeState, 29);
            engine.updateRememberedValue(rememberedOffset);
         }

         Function0 offset = (Function0)rememberedOffset;
         Modifier.Companion base = Modifier.Companion;
         AppUtils3.image(background, LayoutModifiers.offsetBy(base, offset), ScaleMode.defaultScale, engine, 384, 0);
         ColorTokenHolder columnAlignment = ArgumentDelegate.columnAlignment;
         // The column fills the width and takes vertical padding from half the screen height, plus
         // insets of 56, 24 and 24 dp placed by the helper's flag arguments.
         Modifier columnModifier = LayoutModifiers.insetPadding(SizeModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 0.0F, ComposeEffects.screenHeight(engine) * 0.5F, 1), null, null, new DpValue(56.0F), null,
               new DpValue(24.0F), new DpValue(24.0F), null, 75);
         ColumnMeasurePolicy columnPolicy = RememberComponents.column(AlignmentDefaults.columnArrangement, columnAlignment, engine, 48);
         int columnKeyHash = Long.hashCode(engine.getCompoundKeyHash());
         CompositionLocalMap columnLocalMap = engine.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(engine, columnModifier);
         // The column is a second node nested in the box and reuses the box's constructor and
         // setters. setCompositeKey receives the key-hash setter and the reuse callback that the
         // box applied one at a time.
         engine.startReusableNode();
         if (engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }

         ComposeUtils.updateIfChanged(engine, columnPolicy, setMeasurePolicy);
         ComposeUtils.updateIfChanged(engine, columnLocalMap, setLocalMap);
         Analytics.setCompositeKey(columnKeyHash, engine, setKeyHash, engine, reuseCallback);
         ComposeUtils.updateIfChanged(engine, columnMaterialized, setModifier);
         // Prize rows are spaced 10 dp apart. The list takes the column's remaining height through
         // weight and scrolls vertically with the state from rememberScroll.
         SpacedAlignedArrangement listArrangement = new SpacedAlignedArrangement(10.0F, true, new ErrorLogger(15));
         ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
         Modifier listModifier = FlowLayout.verticalScroll(columnScope.weight(base, false), FlowLayout.rememberScroll(engine), 14);
         ColumnMeasurePolicy listPolicy = RememberComponents.column(listArrangement, ArgumentDelegate.listAlignment, engine, 6);
         int listKeyHash = Long.hashCode(engine.getCompoundKeyHash());
         CompositionLocalMap listLocalMap = engine.getCurrentCompositionLocalMap();
         Modifier listMaterialized = ComposedModifierKt.materializeModifier(engine, listModifier);
         engine.startReusableNode();
         if (engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }

         ComposeUtils.updateIfChanged(engine, listPolicy, setMeasurePolicy);
         ComposeUtils.updateIfChanged(engine, listLocalMap, setLocalMap);
         Analytics.setCompositeKey(listKeyHash, engine, setKeyHash, engine, reuseCallback);
         ComposeUtils.updateIfChanged(engine, listMaterialized, setModifier);
         // One replace group wraps the whole loop, so a change in the number of prizes only
         // changes content inside it. Each row is its own node, opened and closed within one pass
         // of the loop.
         engine.startReplaceGroup(-28918236);

         for (GachaPrize prize : (ArrayList<GachaPrize>) prizes) {
            VerticalAlignmentSpec rowAlignment = ArgumentDelegate.rowAlignment;
            Modifier rowModifier = SizeModifiers.fillWidth(base, 1.0F);
            RowMeasurePolicy2 rowPolicy = ComposeStyles.row(AlignmentDefaults.rowArrangement, rowAlignment, engine, 48);
            int rowKeyHash = Long.hashCode(engine.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = engine.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(engine, rowModifier);
            ComposerInternals.companion.getClass();
            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
            engine.startReusableNode();
            if (engine.getInserting()) {
               engine.createNode(rowConstructor);
            } else {
               engine.useNode();
            }

            ComposeUtils.updateIfChanged(engine, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(engine, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(engine, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(engine, ComposeNodeFactory.reuseCallback);
            ComposeUtils.updateIfChanged(engine, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            String name = prize.getName();
            long nameSize = TextUnitKt.getSp(16);
            long nameColor;
            switch(poolType) {
            case Gacha:
               engine.startReplaceGroup(-449224611);
               nameColor = UiHelpers.resolveThemeColor(GachaNameColor.INSTANCE, engine, 6);
               engine.endReplaceGroup();
               break;
            case TreasureBox:
               engine.startReplaceGroup(-449032969);
               nameColor = UiHelpers.resolveThemeColor(TreasureBoxNameColor.INSTANCE, engine, 6);
               engine.endReplaceGroup();
               break;
            default:
               throw GroupHelpers.unexpectedBranch(engine, 1648074339, false);
            }

            RowContentScope rowScope = RowContentScope.INSTANCE;
            // Name, detail and count take 0.5, 0.4 and 0.1 of the row width, with a 2 dp spacer
            // before the count.
            ChargeLauncher.text(name, nameSize, rowScope.weight(0.5F, base, true), nameColor, null, 0, null, 0, engine, 48, 496);
            boolean isGift = prize instanceof GachaPrize.Gift;
            int iconRes;
            // Gifts and decorations get different icon resources and detail text.
            if (isGift) {
               iconRes = 2131231331;
            } else {
               if (!(prize instanceof GachaPrize.Decoration)) {
                  Unreachable.fail();
                  return;
               }

               iconRes = 2131231408;
            }

            String detail;
            if (isGift) {
               engine.startReplaceGroup(1648102299);
               engine.endReplaceGroup();
               // A gift's detail is its price as text. The empty replace group keeps both branches
               // opening a group.
               detail = String.valueOf(((GachaPrize.Gift)prize).price);
            } else {
               if (!(prize instanceof GachaPrize.Decoration)) {
                  throw GroupHelpers.unexpectedBranch(engine, 1648100843, false);
               }

               engine.startReplaceGroup(-448349605);
               int durationHours = ((GachaPrize.Decoration)prize).durationHours;
               String duration;
               // Zero hours shows the forever string. Otherwise the hours fill format_hr: 24, for
               // example, gives that format with "24". Either text is then placed in time_limit.
               if (durationHours == 0) {
                  duration = GroupHelpers.stringResourceInGroup(engine, -448247057, R.string.forever, engine, false);
               } else {
                  engine.startReplaceGroup(-448136883);
                  duration = ParcelReader.stringResource(R.string.format_hr, new Object[]{String.valueOf(durationHours)}, engine);
                  engine.endReplaceGroup();
               }

               detail = ParcelReader.stringResource(R.string.time_limit, new Object[]{duration}, engine);
               engine.endReplaceGroup();
            }

            long detailSize = TextUnitKt.getSp(14);
            long detailColor;
            switch(poolType) {
            case Gacha:
               engine.startReplaceGroup(-447409964);
               detailColor = UiHelpers.resolveThemeColor(GachaDetailColor.INSTANCE, engine, 6);
               engine.endReplaceGroup();
               break;
            case TreasureBox:
               engine.startReplaceGroup(-447205426);
               detailColor = UiHelpers.resolveThemeColor(TreasureBoxDetailColor.INSTANCE, engine, 6);
               engine.endReplaceGroup();
               break;
            default:
               throw GroupHelpers.unexpectedBranch(engine, 1648132769, false);
            }

            TextStyleSpec detailStyle = new TextStyleSpec(detailColor, detailSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            Modifier detailModifier = rowScope.weight(0.4F, base, true);
            ComposeScreens.iconLabel(iconRes, 4.0F, detail, detailStyle, detailModifier, null, new DpValue(16.0F), null, null, 0, true, 0, engine, 1572912, 6, 2976);
            Spacers.rowSpacer(rowScope, 2.0F, null, engine, 54, 2);
            // joinMark combines the count with the × mark, and the count uses the same 14 sp size
            // as the detail.
            String count = StringFormatter.joinMark(prize.getCount(), "\u00d7");
            long countSize = TextUnitKt.getSp(14);
            long countColor;
            switch(poolType) {
            case Gacha:
               engine.startReplaceGroup(-446564036);
               countColor = UiHelpers.resolveThemeColor(GachaCountColor.INSTANCE, engine, 6);
               engine.endReplaceGroup();
               break;
            case TreasureBox:
               engine.startReplaceGroup(-446371402);
               countColor = UiHelpers.resolveThemeColor(TreasureBoxCountColor.INSTANCE, engine, 6);
               engine.endReplaceGroup();
               break;
            default:
               throw GroupHelpers.unexpectedBranch(engine, 1648160165, false);
            }

            ChargeLauncher.text(count, countSize, rowScope.weight(0.1F, base, true), countColor, null, 0, null, 0, engine, 48, 496);
            engine.endNode();
         }

         engine.endReplaceGroup();
         // Closes the list node. The button below then goes into the column, and the last two
         // endNode calls close the column and then the box.
         engine.endNode();
         Spacers.columnSpacer(columnScope, 32.0F, null, engine, 54);
         // The confirm button is a 200 by 40 dp image box whose click runs onConfirm, and its
         // content comes from ButtonSlots.buttonContent.
         CrashReport.imageBox(UiHelpers.resolveOrFallback(ConfirmButtonRes.INSTANCE, engine, 6), StateCollector.clickable(SizeModifiers.sizeOf(base, 200.0F, 40.0F), onConfirm, false, 7), ButtonSlots.buttonContent, engine, 384);
         engine.endNode();
         engine.endNode();
      } else {
         engine.skipToGroupEnd();
      }

      ScopeUpdateScope scope = engine.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableLambdaWrapper(prizes, poolType, onConfirm, modifier, changed, 1));
      }

   }
}
