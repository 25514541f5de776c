/*
 * Builds one of thirty Compose UI bodies from a single Function3, choosing the body by the id
 * fixed at construction: ids 0 through 28 have their own case, and every other id falls to the
 * default loading indicator. Each call takes a receiver, the current Composer and the changed
 * bitmask. The receiver is usually a layout scope, but one case takes a Boolean and one a String.
 * Every branch follows the same steps: cast and null-check the receiver, sometimes fold in a fresh
 * comparison of it, decide from the mask whether to run, then emit content or skip to the group
 * end. Most bodies are empty-state placeholders made of a drawable, a localized string and top
 * padding. The others draw labels, section titles, icons, a divider, a placeholder, a loading
 * indicator or a hand-built layout node.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Its only field is final, so an instance never changes after construction and repeated calls with
 * the same Composer state take the same path.
 */
public final class ComposableContentLambda3 implements Function3 {
   // selects which composable body invoke runs
   public final int lambdaId;

   /**
    * Any int is accepted with no range check; ids outside 0 to 28, negative ones included, all run
    * the default branch.
    */
   public ComposableContentLambda3(int lambdaId) {
      this.lambdaId = lambdaId;
   }

   /**
    * Arguments arrive untyped in the composable-lambda shape (receiver, Composer, boxed changed
    * mask). A receiver of the wrong type for the chosen case throws ClassCastException, and a null
    * mask throws on unboxing.
    */
   @Override
   public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
      int lambdaId = this.lambdaId;
      // Stays null only on the case 0 path that calls reportUnreachable; every other exit returns
      // Unit.INSTANCE.
      Unit unit = null;
      // Mask bit pattern recorded when the Composer finds the receiver equal to its stored value;
      // 4 is recorded when it differs.
      int unchangedBit = 2;
      Modifier.Companion modifier = Modifier.Companion;
      // Always false, so each "cond ? true : fallback" below is just cond.
      boolean fallback = false;
      switch (lambdaId) {
      case 0: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         // getClass() acts as an explicit null check, throwing NullPointerException before
         // anything is emitted when the scope is null.
         scope.getClass();
         // Bits 1 and 2 both clear means the caller gave no verdict on the scope, so the Composer
         // compares it now. For example, changed = 0 with an equal scope becomes 2, and with a
         // different scope becomes 4.
         if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : unchangedBit;
         }
         // Skipping is possible only when bits 0, 1 and 4 read exactly 18 (bits 1 and 4 set, force
         // bit 0 clear). Continuing the example, 2 & 0x13 = 2, which is not 18, so the body runs.
         // A caller passing 18 makes shouldCompose false.
         boolean shouldCompose = (changed & 0x13) != 18 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         // The force bit goes to shouldExecute alongside the comparison, so the final run-or-skip
         // decision belongs to the Composer, not to shouldCompose alone.
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            // The icon comes back as one of two IconSource shapes. The branches below pull out the
            // drawable object from whichever one resolveOrFallback returned.
            IconSource source = UiHelpers.resolveOrFallback(HelpIcon.INSTANCE, impl, 6);
            Object icon;
            if (source instanceof AsyncLoaded) {
               icon = ((AsyncLoaded) source).value;
            } else {
               if (!(source instanceof DrawableId)) {
                  // For any other IconSource subtype, if reportUnreachable returns, invoke returns
                  // null instead of Unit and nothing is emitted for this body.
                  Unreachable.reportUnreachable();
                  return unit;
               }
               icon = ((DrawableId) source).drawableId;
            }
            float spacing = GachaComposablesKt.scaleToScreen(impl, 4);
            String label = StringResources_androidKt.stringResource(R.string.how_to_play, impl, 0);
            b97 position = b97.End;
            float padding = GachaComposablesKt.scaleToScreen(impl, 12);
            // The badge is placed through scope.align, which is why this case compares the scope
            // itself and not just the Composer state. The text style is built fresh on every run
            // from the regular family's theme color at 12 sp.
            ComposeScreens.BadgeLabel(icon, spacing, label,
                  new oif(UiHelpers.resolveThemeColor(FontFamilyRegular.INSTANCE, impl, 6), TextUnitKt.getSp(12), null, null, 0L, 0L, null, 0, 0, 0L, null,
                        16777212), scope.align(modifier, ArgumentDelegate.alignment), position, new DpValue(padding), null, null, 0, false, 0, impl, 196608, 0, 3968);
         } else {
            impl.skipToGroupEnd();
         }
         unit = Unit.INSTANCE;
         return unit;
      }
      // Same receiver comparison as case 0, because this label is also positioned with
      // scope.align.
      case 1: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : unchangedBit;
         }
         boolean shouldCompose = (changed & 0x13) != 18 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            String label = StringResources_androidKt.stringResource(R.string.gacha_details, impl, 0);
            long fontSize = TextUnitKt.getSp(14);
            long color = UiHelpers.resolveThemeColor(FontFamilyMedium.INSTANCE, impl, 6);
            FontWeightValues weight = FontWeightValues.normalWeight;
            // Label at 14 sp in the medium family's theme color; case 2 is the same call with
            // other text, a smaller size and the bold family's color.
            ChargeNavigation.chargeLabel(label, fontSize, scope.align(modifier, ArgumentDelegate.alignment), color, weight, 0, null, 0, impl, 196656, 464);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Same as case 1 except for the charge_now string, 12 sp and the bold family's color.
      case 2: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : unchangedBit;
         }
         boolean shouldCompose = (changed & 0x13) != 18 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            String label = StringResources_androidKt.stringResource(R.string.charge_now, impl, 0);
            long fontSize = TextUnitKt.getSp(12);
            FontWeightValues weight = FontWeightValues.normalWeight;
            long color = UiHelpers.resolveThemeColor(FontFamilyBold.INSTANCE, impl, 6);
            ChargeNavigation.chargeLabel(label, fontSize, scope.align(modifier, ArgumentDelegate.alignment), color, weight, 0, null, 0, impl, 196656, 464);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 3: {
         z48 scope = (z48) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         // The receiver is never compared here, so only bits 0 and 4 matter. 0x11 keeps those two
         // bits, and only 16 (bit 4 set, force bit clear) makes shouldCompose false. For example,
         // changed = 17 still runs the body.
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            WeakHashMap views = InsetsRegistry.views;
            // Reads LocalConfigs during composition and turns its values into the modifier for a
            // single emitted node.
            UiHelpers2.emitNode(impl, ChargeNavigation.toModifier(LocalConfigs.current(impl).values));
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Cases 4, 5 and 7 emit the same gift-list empty state and differ only in the receiver type
      // they cast to (z48 here, ColumnScope2 in 5 and 7).
      case 4: {
         z48 scope = (z48) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            // Full width is applied first, then padding with 60 as its second numeric argument.
            // The same shape recurs below, with 100 instead of 60 in cases 12, 17, 23 and 25.
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 60.0F, 0.0F, 0.0F, 13), R.drawable.gift_ic_empty,
                  StringResources_androidKt.stringResource(R.string.gift_listing_empty_hint, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 5: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 60.0F, 0.0F, 0.0F, 13), R.drawable.gift_ic_empty,
                  StringResources_androidKt.stringResource(R.string.gift_listing_empty_hint, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Search variant: a search drawable with the gift search hint, otherwise laid out as case 4.
      case 6: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 60.0F, 0.0F, 0.0F, 13), R.drawable.emp_ic_search,
                  StringResources_androidKt.stringResource(R.string.gift_search_empty_hint, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 7: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 60.0F, 0.0F, 0.0F, 13), R.drawable.gift_ic_empty,
                  StringResources_androidKt.stringResource(R.string.gift_listing_empty_hint, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Cases 8 and 9 repeat the case 4 layout on z48 receivers, showing the bag hint and the gift
      // hint respectively.
      case 8: {
         z48 scope = (z48) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 60.0F, 0.0F, 0.0F, 13), R.drawable.gift_ic_empty,
                  StringResources_androidKt.stringResource(R.string.bag_empty_hint, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 9: {
         z48 scope = (z48) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 60.0F, 0.0F, 0.0F, 13), R.drawable.gift_ic_empty,
                  StringResources_androidKt.stringResource(R.string.gift_empty_hint, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 10: {
         z48 scope = (z48) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            // Shows the same search hint as case 6 but passes 0 for the drawable and 122 as the
            // final int, where the neighbouring cases pass 120.
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 60.0F, 0.0F, 0.0F, 13), 0,
                  StringResources_androidKt.stringResource(R.string.gift_search_empty_hint, impl, 0), 0.0F, null, null, null, impl, 6, 122);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Builds a layout node by hand. It starts a reusable node, creates or reuses it, applies its
      // properties, emits the title and content as children, then calls endNode. The start and end
      // must stay paired on this path, or the Composer's group structure no longer matches.
      case 11: {
         LazyScope scope = (LazyScope) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         // Compares directly without the fallback ternary; the skip rule is the same as in case 3.
         boolean shouldCompose = (changed & 0x11) != 16;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            // Read inside out: the bare Modifier gets a color filter with a roundedCorners(14, 14,
            // 0, 0) shape, then an accent-color background, then full width, then 16 bottom
            // padding.
            Modifier cardModifier = PaddingFactory.paddingBottom(SizeModifiers.fillWidth(BackgroundModifiers.background(ComposeScreens.withColorFilter(modifier,
                  ShapeFactory.roundedCorners(14.0F, 14.0F, 0.0F, 0.0F, 12)), ThemeColors.accentColor, ShapeDefaults.roundedShape), 1.0F), 16.0F);
            // Computed before the node starts and applied to it below through the setScrollState
            // updater.
            am2 measurePolicy = RememberComponents.rememberScrollState(AlignmentDefaults.Default, ArgumentDelegate.scrollConfig, impl, 0);
            // Long.hashCode folds the 64-bit compound key into an int by XORing its high and low
            // halves. For example, 0x0000000100000002 becomes 3.
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            // Captured before the node starts, so the composition locals in effect here are stored
            // on the node through setNodeHolder.
            CompositionLocalMap holder = impl.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ModifierLayout.layoutWith(impl, cardModifier);
            ComposerInternals.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            // getInserting is true the first time this position is composed, when createNode
            // builds the node from the constructor. On later recompositions, useNode takes over
            // the existing node instead.
            if (impl.getInserting()) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }
            // Each updater pairs a value with a setter from ComposeNodeFactory or ComposeUiNode.
            // All of them run after the node is created or reused and before any child is emitted.
            ComposeUtils.updateIfChanged(impl, measurePolicy, ComposeNodeFactory.setScrollState);
            ComposeUtils.updateIfChanged(impl, holder, ComposeNodeFactory.setNodeHolder);
            ComposeUtils.updateIfChanged(impl, keyHash, ComposeNodeFactory.setKey);
            ComposeUtils.runOnce(impl, ComposeNodeFactory.setNodeFunction);
            ComposeUtils.updateIfChanged(impl, layoutModifier, ComposeUiNode.Companion.getSetModifier());
            ColorTokens tokens = ArgumentDelegate.colorTokens;
            ValueNodeAdapter titleAdapter = new ValueNodeAdapter(tokens);
            String title = StringResources_androidKt.stringResource(R.string.gift_wall_help, impl, 0);
            long titleSize = TextUnitKt.getSp(18);
            long textColor = ColorValues.textColor;
            TextComponents2.text(title, titleAdapter, textColor, null, titleSize, null, FontWeightValues.mediumWeight, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0,
                  262056);
            // A separate node padded 16 vertically sits between the title and the numbered content
            // text.
            UiHelpers2.emitNode(impl, SizeModifiers.paddingVertical(modifier, 16.0F));
            String content = StringResources_androidKt.stringResource(R.string.gift_wall_help_content, impl, 0);
            long contentSize = TextUnitKt.getSp(12);
            RichTextComponents.outlinedNumberedText(content, new oif(textColor, contentSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212), null, null, null,
                  null, impl, 0, 60);
            // Closes the node opened by startReusableNode. It is reached only on the executing
            // path, which is the same path that opened the node.
            impl.endNode();
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Group-list empty state using the search drawable, with 100 instead of 60 as the padding
      // argument.
      case 12: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 100.0F, 0.0F, 0.0F, 13), R.drawable.emp_ic_search,
                  StringResources_androidKt.stringResource(R.string.global_chat_group_list_empty, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Cases 13 and 14 are identical bodies that draw only the placeholder.
      case 13: {
         AnimationSpecs2 scope = (AnimationSpecs2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            PlaceholderComponents.placeholder(null, impl, 0);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 14: {
         AnimationSpecs2 scope = (AnimationSpecs2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            PlaceholderComponents.placeholder(null, impl, 0);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 15: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            // Padding is applied before full width here, the reverse of the chain order in case 4.
            // Cases 17 and 18 use the same order, and case 18 repeats this body exactly.
            EmptyState.emptyState(SizeModifiers.fillWidth(PaddingFactory.paddingValues(Modifier.Companion, 0.0F, 60.0F, 0.0F, 0.0F, 13), 1.0F), R.drawable.emp_ic_search,
                  StringResources_androidKt.stringResource(R.string.no_member_so_far, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // The receiver is a Boolean, and unboxing a null throws. It is compared through the Composer
      // like the scope in case 0, because its value picks the branch.
      case 16: {
         boolean state = (Boolean) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(state) ? 4 : unchangedBit;
         }
         // For example, changed = 0 with an unchanged Boolean becomes 2, so the body runs; only a
         // mask whose bits 0, 1 and 4 read 18 lets it skip.
         boolean shouldCompose = (changed & 0x13) != 18;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            // Each branch opens its own replace group with a distinct key. Flipping state
            // therefore replaces one group's contents with the other's, instead of sharing slots
            // between the two icon calls.
            if (state) {
               impl.startReplaceGroup(-574288960);
               IconComponents.icon(R.drawable.ic_friend_avatar_normal, SizeModifiers.fillWidth(modifier, 1.0F), null, null, null, 0.0F, impl, 48, 60);
               impl.endReplaceGroup();
            } else {
               impl.startReplaceGroup(-574106835);
               // Only the selected branch adds fillHeight with factor 2.1195652 on top of full
               // width; a true state shows the normal drawable at full width alone.
               IconComponents.icon(R.drawable.ic_friend_avatar_selected, DpValueSizes.fillHeight(SizeModifiers.fillWidth(modifier, 1.0F), 2.1195652F), null, null, null,
                     0.0F, impl, 48, 60);
               impl.endReplaceGroup();
            }
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Empty-state variant with the generic empty list icon and hint, padding before full width
      // and 100 as the padding argument.
      case 17: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            EmptyState.emptyState(SizeModifiers.fillWidth(PaddingFactory.paddingValues(Modifier.Companion, 0.0F, 100.0F, 0.0F, 0.0F, 13), 1.0F), R.drawable.empty_list_icon,
                  StringResources_androidKt.stringResource(R.string.empty_hint, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 18: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            EmptyState.emptyState(SizeModifiers.fillWidth(PaddingFactory.paddingValues(Modifier.Companion, 0.0F, 60.0F, 0.0F, 0.0F, 13), 1.0F), R.drawable.emp_ic_search,
                  StringResources_androidKt.stringResource(R.string.no_member_so_far, impl, 0), 0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Cases 19 to 22 show section titles. The integer pairs (0, 14), (3120, 4), (48, 12) and
      // (48, 12) go to sectionTitle as given. Cases 20 to 22 also pass a padding modifier with 14
      // as its second numeric argument.
      case 19: {
         AnimationSpecs2 scope = (AnimationSpecs2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            ComposeEffects.sectionTitle(R.string.everybody_playing, 0, 14, impl, null, null);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 20: {
         AnimationSpecs2 scope = (AnimationSpecs2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            ComposeEffects.sectionTitle(R.string.find_players, 3120, 4, impl, PaddingFactory.paddingValues(Modifier.Companion, 0.0F, 14.0F, 0.0F, 0.0F, 13), null);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 21: {
         AnimationSpecs2 scope = (AnimationSpecs2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            ComposeEffects.sectionTitle(R.string.hot_voice_rooms_title, 48, 12, impl, PaddingFactory.paddingValues(Modifier.Companion, 0.0F, 14.0F, 0.0F, 0.0F, 13),
                  null);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 22: {
         AnimationSpecs2 scope = (AnimationSpecs2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            ComposeEffects.sectionTitle(R.string.home_recommend_header, 48, 12, impl, PaddingFactory.paddingValues(Modifier.Companion, 0.0F, 14.0F, 0.0F, 0.0F, 13),
                  null);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 23: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            // Passes 0 for the drawable and null for the message with final int 126, so this empty
            // state carries neither of those values.
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 100.0F, 0.0F, 0.0F, 13), 0, null, 0.0F, null, null, null,
                  impl, 6, 126);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Compares the scope as case 0 does, because the lottery text is placed through scope.align.
      case 24: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : unchangedBit;
         }
         boolean shouldCompose = (changed & 0x13) != 18 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier aligned = scope.align(modifier, ArgumentDelegate.alignment);
            TextComponents2.text(StringResources_androidKt.stringResource(R.string.wait_to_picking_lottery_number, impl, 0), aligned, ColorValues.accentColor, null, TextUnitKt.getSp(10),
                  null, FontWeightValues.normalWeight, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262056);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 25: {
         AnimationSpecs2 scope = (AnimationSpecs2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            String message = StringResources_androidKt.stringResource(R.string.cabin_list_empty, impl, 0);
            // Style built by oif.a from the shared text color and large size. The 16.0F argument
            // and the 3078 and 80 ints also differ from the plain empty states above.
            oif messageStyle = oif.a(TextColors.textColor, TextSizes.Large, 0L, null, null, 0L, null, null, 0L, null, null, 16777214);
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 100.0F, 0.0F, 0.0F, 13), R.drawable.empty_list_icon, message,
                  16.0F, null, messageStyle, null, impl, 3078, 80);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 26: {
         // The receiver is a String that is only null-checked through getClass; the icon drawn
         // does not depend on its value.
         String text = (String) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         text.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            IconComponents.icon(R.drawable.ic_public_group, null, null, null, null, 0.0F, impl, 0, 62);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 27: {
         ColumnScope2 scope = (ColumnScope2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            String message = StringResources_androidKt.stringResource(R.string.milestone_empty_hint, impl, 0);
            EmptyState.emptyState(PaddingFactory.paddingValues(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 60.0F, 0.0F, 0.0F, 13), R.drawable.empty_list_icon, message,
                  0.0F, null, null, null, impl, 6, 120);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 28: {
         AnimationSpecs2 scope = (AnimationSpecs2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            // Draws only a divider with all-default arguments.
            DividerComponents.divider(0, 0, impl, null);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      // Reached for every id other than 0 to 28; shows a loading indicator labelled with the
      // ongoing string.
      default: {
         AnimationSpecs2 scope = (AnimationSpecs2) receiver;
         Composer composer = (Composer) composerObj;
         int changed = (Integer) changedObj;
         scope.getClass();
         boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
         int forceFlag = changed & 1;
         Composer impl = (Composer) composer;
         if (impl.shouldExecute(shouldCompose, forceFlag)) {
            ProgressComponents.loadingIndicator(0, 6, impl, null, StringResources_androidKt.stringResource(R.string.ongoing, impl, 0), null);
         } else {
            impl.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
