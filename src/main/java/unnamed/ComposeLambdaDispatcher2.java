/*
 * Routes one Function3 entry point to many unrelated small behaviours, chosen by the integer kind
 * fixed at construction, and each behaviour works on the single captured object. Most kinds are
 * composable bodies that take a scope, the current Composer and a changed bitmask, decide whether
 * they may skip, and then emit layout nodes or call other composables. Several kinds build and
 * return a Modifier inside a replace group, two set a text selection and return a Boolean, one
 * measures and places a child, and three are completion callbacks that receive a Throwable and
 * then forward, unlock or dispose. Remembered values use the Composer slot table: each
 * rememberedValue read is followed by updateRememberedValue when the slot is Empty or a key
 * changed, so the order of these remember calls must stay the same on every composition. Larger
 * branches sit in private helpers that kinds 25 to 28 reach.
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
import android.os.Bundle;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.pk.playone.R;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds no state besides kind and captured, so one instance can be invoked any number of times.
 * Each call casts captured to the type its kind expects, and a mismatched pair fails with
 * ClassCastException at the first cast.
 */
public final class ComposeLambdaDispatcher2 implements Function3 {
   /**
    * Selects the branch in invoke. Kinds 25 to 28 go to the private helpers, and values with no
    * case of their own, such as 14, take the navigation-entry default branch.
    */
   public final int kind;
   /**
    * The single value this instance closes over; its runtime type must match what the chosen kind
    * casts it to.
    */
   public final Object captured;

   /**
    * Kind 25 returns a pointer-input Modifier from its own replace group. Four slots are
    * remembered in a fixed order: a coroutine scope and a state object created once, an effect
    * lambda rebuilt only when the null key reports a change, and the event handler rebuilt
    * whenever the scope instance or the state derived from target changes, so the handler works
    * with the latest target.
    */
   private final Object buildPointerInputModifier(Object first, Object second, Object third) {
      PointerInputTarget target = (PointerInputTarget)this.captured;
      Modifier modifier = (Modifier)first;
      Composer composer = (Composer)second;
      ((Integer)third).getClass();
      Composer impl = (Composer)composer;
      // The group key must be the same on every composition so the remembered slots below line up
      // with the values stored last time.
      impl.startReplaceGroup(-102778667);
      Object scopeValue = impl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // Empty is the sentinel the composer returns for a slot never written, so the scope is
      // created on the first composition only and reused afterwards.
      if (scopeValue == empty) {
         scopeValue = ComposeHelpers.createCoroutineScope(kotlin.coroutines.g.a, impl);
         impl.updateRememberedValue(scopeValue);
      }

      CoroutineScope scope = (CoroutineScope)scopeValue;
      Object stateValue = impl.rememberedValue();
      if (stateValue == empty) {
         stateValue = androidx.compose.runtime.e.e(null);
         impl.updateRememberedValue(stateValue);
      }

      AnchorSource state = (AnchorSource)stateValue;
      // Derived from target on every run, unlike the state remembered just above, so a new target
      // reaches the handler through targetState.
      AnchorSource targetState = androidx.compose.runtime.e.f(target, impl);
      boolean nullChanged = impl.changed(null);
      Object effectValue = impl.rememberedValue();
      if (nullChanged || effectValue == empty) {
         effectValue = new StateEffectLambda(state, 9);
         impl.updateRememberedValue(effectValue);
      }

      ComposeHelpers.rememberKeyEffect(null, (Function1)effectValue, impl);
      // The non-short-circuit | makes every changed call run on each composition, so all three
      // comparisons are recorded even when the first already reports a change.
      boolean changed = impl.changedInstance(scope) | impl.changed(null) | impl.changed(targetState);
      Object handlerValue = impl.rememberedValue();
      if (changed || handlerValue == empty) {
         handlerValue = new PointerHandlerLambda(scope, state, targetState);
         impl.updateRememberedValue(handlerValue);
      }

      PointerInputEventHandler handler = (PointerInputEventHandler)handlerValue;
      Modifier result = PointerInputModifiers.pointerInput(Modifier.Companion, null, handler);
      // Closes the group opened at the start; every path through this method reaches it before
      // returning.
      impl.endReplaceGroup();
      return result;
   }

   /**
    * Kind 26 returns a Modifier for the SelectionManager. A size state starting at
    * DurationFormat(0L) is remembered once, a position function built from the manager and that
    * state is rebuilt when the manager instance changes, and a size-changed callback is rebuilt
    * when density changes. Both functions are passed to GiftDialogContent, which is attached to
    * the incoming modifier.
    */
   private final Object buildSizeAnimatedModifier(Object first, Object second, Object third) {
      SelectionManager manager = (SelectionManager)this.captured;
      Modifier modifier = (Modifier)first;
      Composer composer = (Composer)second;
      ((Integer)third).getClass();
      Composer impl = (Composer)composer;
      impl.startReplaceGroup(1980580247);
      // Density is read from the composition local so the size callback below can be keyed on it.
      Density density = (Density)impl.consume(UiCompositionLocals.density);
      Object sizeValue = impl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (sizeValue == empty) {
         sizeValue = androidx.compose.runtime.e.e(new DurationFormat(0L));
         impl.updateRememberedValue(sizeValue);
      }

      AnchorSource sizeState = (AnchorSource)sizeValue;
      boolean managerChanged = impl.changedInstance(manager);
      Object positionValue = impl.rememberedValue();
      if (managerChanged || positionValue == empty) {
         positionValue = new TaskRunner(27, manager, sizeState);
         impl.updateRememberedValue(positionValue);
      }

      Function0 position = (Function0)positionValue;
      boolean densityChanged = impl.changed(density);
      Object sizeChangedValue = impl.rememberedValue();
      if (densityChanged || sizeChangedValue == empty) {
         sizeChangedValue = new SizeChangedLambda(density, sizeState, 10);
         impl.updateRememberedValue(sizeChangedValue);
      }

      Function1 onSizeChanged = (Function1)sizeChangedValue;
      AnimationVector2D defaults = DefaultSizes.DEFAULT;
      Modifier result = ModifierLayout.withElement(modifier, new GiftDialogContent(position, onSizeChanged));
      impl.endReplaceGroup();
      return result;
   }

   /**
    * Kind 27 is not composable: it forwards source, the raw value of size and direction to the
    * captured layout and returns Unit. The getClass calls null-check source and direction, so a
    * null in either throws before dispatch.
    */
   private final Object forwardEvent(Object first, Object second, Object third) {
      IndicatorLayout layout = (IndicatorLayout)this.captured;
      EventSource source = (EventSource)first;
      SizeUtils size = (SizeUtils)second;
      LayoutDirection direction = (LayoutDirection)third;
      source.getClass();
      direction.getClass();
      layout.dispatch(source, size.value, direction);
      return Unit.INSTANCE;
   }

   /**
    * Kind 28 composes a row node for the captured holder inside the given column scope. The row is
    * inset 12 dp at the top and 32 dp at the bottom and aligned with ArgumentDelegate.center. It
    * holds a body with weight 1, a 12 dp spacer and trailing content.
    */
   private final Object composeContentLayout(Object first, Object second, Object third) {
      StateHolder3 holder = (StateHolder3)this.captured;
      ColumnScope2 scope = (ColumnScope2)first;
      Composer composer = (Composer)second;
      int changed = (Integer)third;
      scope.getClass();
      // When the caller left the first argument's bits undetermined (bits 1 and 2 both clear), the
      // composer is asked: 4 marks the scope as changed and 2 as unchanged. Example: changed 0
      // with an equal scope becomes 2.
      if ((changed & 6) == 0) {
         changed |= ((Composer)composer).changed(scope) ? 4 : 2;
      }

      // Mask 0x13 keeps the force bit and the unchanged bits of the first two fields, and only the
      // value 18 allows skipping. Example: changed 2 masks to 2, which is not 18, so shouldRun is
      // true.
      boolean shouldRun = (changed & 0x13) != 18;
      int forceBit = changed & 1;
      Composer impl = (Composer)composer;
      // Hands the skip decision to the composer, passing the force bit along with shouldRun.
      if (impl.shouldExecute(shouldRun, forceBit)) {
         DpValue top = new DpValue(12.0F);
         DpValue bottom = new DpValue(32.0F);
         Modifier.Companion modifier = Modifier.Companion;
         Modifier aligned = scope.align(InsetModifiers.inset(modifier, top, null, null, null, bottom, null, null, 110), ArgumentDelegate.center);
         Alignment.Vertical verticalAlignment = ArgumentDelegate.rowAlignment;
         RowMeasurePolicy2 policy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.rowArrangement, verticalAlignment, impl, 48);
         // The compound key hash identifies this position in the tree and is written onto the node
         // below together with the policy, locals and modifier.
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, aligned);
         ComposerInternals.COMPANION.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // On first insertion a new layout node is created with the constructor; on later
         // compositions the node already at this position is reused. The update calls then set its
         // measure policy, locals, key hash and modifier in this order.
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeUtils.update(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeUtils.update(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeUtils.update(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeUtils.reconcile(impl, ComposeNodeFactory.applyOnAttach);
         ComposeUtils.update(impl, materialized, ComposeUiNode.Companion.getSetModifier());
         ColumnFill fill = ColumnFill.INSTANCE;
         // The body gets weight 1.0 with the fill flag set and 12 dp of vertical padding, so it
         // takes the width left over by the spacer and the trailing part.
         ComposeUtils2.renderBody(holder, TileModeFactory.padding(fill.weight(1.0F, modifier, true), 0.0F, 12.0F, 1), impl, 0);
         Spacers.rowSpacer(fill, 12.0F, null, impl, 54, 2);
         ComposeHelpers2.trailing(holder, null, impl, 0, 2);
         // Matches startReusableNode above; the body must not return between the two calls.
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      Modifier.Companion modifier = Modifier.Companion;
      ArrayList list = null;
      Object empty = Composer.Companion.getEmpty();
      int unchangedBits = 2;
      boolean result = true;
      boolean falseValue = false;
      Object captured = this.captured;
      switch(kind) {
         // Kind 0 measures the child with constraints whose third field is the dp value held in
         // the layout state's widthState rounded to pixels, with the other fields 0 or
         // Integer.MAX_VALUE. Those constraints are narrowed to the incoming ones, and the child
         // is laid out at its own measured width and height.
         case 0: {
            TextLayoutState layoutState = (TextLayoutState)captured;
            DensityScope scope = (DensityScope)first;
            LazyListHost measured = ((IntrinsicMeasurable)second)
                  .measure(Constraints.constrain(((LongMath)third).value,
                  Constraints.create(0, Integer.MAX_VALUE, scope.roundToPx(((DpValue)((MutableState)layoutState.widthState).getValue()).value), Integer.MAX_VALUE)));
            return DensityScope.layout(scope, measured.width, measured.height, new DrawModifierLambda(measured, 3));
         }
         // Kind 1 shows the image resource for profile.stage at the scope's size. The first
         // argument's bits are resolved before the skip check because the body reads the scope.
         case 1: {
            CabinProfile profile = (CabinProfile)captured;
            ByIdentifier scope = (ByIdentifier)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= ((Composer)composer).changed(scope) ? 4 : unchangedBits;
            }

            boolean shouldRun = (changed & 0x13) != 18 ? true : falseValue;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               int stage = profile.stage;
               ColorUtils.asyncImage(ComposeLayoutApplier.rememberPainter(new ResourceImage(stage), impl), SizeModifiers.sizeOf(scope.size, modifier), null, null, null, null, null, null, impl, 0, 252);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 2 uses mask 0x11 instead, which keeps only the force bit and bit 4. The first
         // argument's bits are never consulted, and the value 16 is the only one that allows
         // skipping. It then draws the ranking card for the captured info.
         case 2: {
            CampaignRankingInfo info = (CampaignRankingInfo)captured;
            ContentScale scope = (ContentScale)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               AlignmentLayoutBase.rankingCard(info, null, impl, 8);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 3 is a completion callback. Only the throwable reaches the captured callback; the
         // second argument and the context are ignored.
         case 3: {
            DispatchLambda2 callback = (DispatchLambda2)captured;
            Throwable error = (Throwable)first;
            CoroutineContext context = (CoroutineContext)third;
            callback.invoke(error);
            return Unit.INSTANCE;
         }
         // Kind 4 draws an icon label whose text is read from ref.value on every run, so it shows
         // whatever was last assigned to the ref. The text style comes from the local text style.
         case 4: {
            MutableRef ref = (MutableRef)captured;
            FlowLayout scope = (FlowLayout)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               String label = (String)ref.value;
               TextStyle style = (TextStyle)impl.consume(TextComponents2.localTextStyle);
               ComposeScreens.iconLabel(2131231331, 2.0F, label, style, null, null, new DpValue(16.0F), null, null, 0, false, 0, impl,
                     1572912, 0, 4016);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 5 sets the selection of a text field value and reports whether it was applied. It
         // returns false when the controller is disabled, when the range equals the current
         // selection, or when either end is negative or past the text length.
         case 5: {
            SelectionController controller = (SelectionController)captured;
            int start = (Integer)first;
            int end = (Integer)second;
            boolean raw = (Boolean)third;
            // offsets that are not raw are mapped back to the original text first
            if (!raw) {
               start = controller.offsetMapping.transformedToOriginal(start);
            }

            if (!raw) {
               end = controller.offsetMapping.transformedToOriginal(end);
            }

            if (controller.enabled) {
               // The current selection is packed into a long, with the start in the high 32 bits
               // and the end in the low 32. For start 3 and end 7 the value is (3L << 32) | 7, and
               // the test below then finds no change and returns false.
               long selection = controller.value.selection;
               int zeroRange = TextRanges.ZERO;
               if (start != (int)(selection >> 32) || end != (int)(selection & 0xffffffffL)) {
                  // The range check uses min and max, so a reversed range such as start 7, end 3
                  // is accepted as long as both ends lie within 0..length.
                  if (Math.min(start, end) >= 0 && Math.max(start, end) <= controller.value.annotatedString.text.length()) {
                     // A non-empty range from transformed offsets enters selection mode. A
                     // collapsed or raw range hides the floating toolbar and the handles instead.
                     if (!raw && start != end) {
                        controller.selectionManager.enterSelectionMode(true);
                     } else {
                        SelectionManager manager = controller.selectionManager;
                        manager.setFloatingToolbarShown(false);
                        manager.setHandleState(HandleState.None);
                     }

                     // Only the selection changes: the annotated text is reused, the range is
                     // packed from start and end, and the third argument is null.
                     controller.state.onValueChange.invoke(new TextFieldValue(controller.value.annotatedString, TextRangeFactory.of(start, end), null));
                  } else {
                     // Input out of range still hides the toolbar and the handles before reporting
                     // false.
                     SelectionManager manager = controller.selectionManager;
                     manager.setFloatingToolbarShown(false);
                     manager.setHandleState(HandleState.None);
                     result = false;
                  }
               } else {
                  result = false;
               }
            } else {
               result = false;
            }

            return result;
         }
         // Kind 6 shows the finished-competition string at 14 sp, followed by a 7 dp spacer in the
         // captured column.
         case 6: {
            ColumnScope column = (ColumnScope)captured;
            AnimationSpecs2 scope = (AnimationSpecs2)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               String text = StringResources_androidKt.stringResource(R.string.finished_competition, impl, 0);
               long fontSize = TextUnitKt.getSp(14);
               TextComponents2.text(text, null, ColorFilters.color, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24960, 0,
                     262122);
               Spacers.columnSpacer(column, 7.0F, null, impl, 48);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 7 draws a list row for one item with three callbacks bound to the handler. The
         // first two callbacks are keyed on the handler instance only; the third is also keyed on
         // the item.
         case 7: {
            ItemActionHandler handler = (ItemActionHandler)captured;
            ListItemData item = (ListItemData)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            item.getClass();
            if ((changed & 6) == 0) {
               // Bit 8 flags the item as unstable, so it is compared by identity with
               // changedInstance; otherwise it is compared by equality with changed.
               changed |= ((changed & 8) == 0 ? ((Composer)composer).changed(item) : ((Composer)composer).changedInstance(item)) ? 4 : unchangedBits;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               String title = item.title;
               boolean firstChanged = impl.changedInstance(handler);
               Object firstValue = impl.rememberedValue();
               if (firstChanged || firstValue == empty) {
                  firstValue = new ItemActionLambda(handler, 0);
                  impl.updateRememberedValue(firstValue);
               }

               Function0 onFirst = (Function0)(KFunctionRef)firstValue;
               boolean secondChanged = impl.changedInstance(handler);
               Object secondValue = impl.rememberedValue();
               if (secondChanged || secondValue == empty) {
                  secondValue = new ItemActionLambda(handler, 1);
                  impl.updateRememberedValue(secondValue);
               }

               Function0 onSecond = (Function0)(KFunctionRef)secondValue;
               // The item counts as changed when its field already says 4 (different), or when it
               // is flagged unstable and changedInstance sees a new instance. That result is or-ed
               // with a handler change. Example: changed 4 gives 4 & 0xe = 4, so the third lambda
               // is rebuilt.
               boolean itemChanged = impl.changedInstance(handler) | ((changed & 0xe) != 4 && ((changed & 8) == 0 || !impl.changedInstance(item)) ? false : result);
               Object itemValue = impl.rememberedValue();
               if (itemChanged || itemValue == empty) {
                  itemValue = new LambdaDispatcher3(29, handler, item);
                  impl.updateRememberedValue(itemValue);
               }

               ItemRows.actionRow(title, onFirst, onSecond, (Function0)itemValue, null, null, impl, 0);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 8 renders the chat group with nickname styles mapped from the group's extra
         // content. The mapped list stays cached until the nicknameStyles value compares
         // different.
         case 8: {
            ChatGroupEvent event = (ChatGroupEvent)captured;
            ChatGroup group = event.group;
            ColumnScope2 scope = (ColumnScope2)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               GroupExtraContentData extra = group.extraContent;
               // Missing extra content and missing styles both key the slot with null, so
               // switching between those two states does not rebuild the list.
               boolean stylesChanged = impl.changed(extra != null ? extra.nicknameStyles : null);
               Object stylesValue = impl.rememberedValue();
               if (stylesChanged || stylesValue == empty) {
                  GroupExtraContentData currentExtra = group.extraContent;
                  if (currentExtra != null) {
                     List styles = currentExtra.nicknameStyles;
                     if (styles != null) {
                        Iterable iterable = (Iterable)styles;
                        // The list is created only when both the extra content and its styles
                        // exist, and each style is mapped in order.
                        list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (NicknameStyleItem style : (Iterable<NicknameStyleItem>)iterable) {
                           list.add(NicknameStyleMapper.map(style));
                        }
                     }
                  }

                  if (list == null) {
                     // Falls back to the shared empty list so the remembered slot always holds a
                     // List.
                     stylesValue = EmptyList2.INSTANCE;
                  } else {
                     stylesValue = list;
                  }

                  impl.updateRememberedValue(stylesValue);
               }

               // The styles pass through the renderer's remember step before decoding. The decoded
               // frame is then given both to renderList and to the nested composable lambda.
               DecodedChatFrame frame = FrameDecoders.decode(ColorRenderer.rememberStyles((List)stylesValue, impl));
               ComposeLayoutApplier.renderList(frame, null, ColorValues.pagerBackground, null, ComposableLambdaKt.composableLambda(impl, 2024715071, true, new ComposeLambda2(25, event, frame)), impl, 24576, 10);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 9 draws a full-width banner 100 dp tall. Its layout modifier is a new kind 10
         // dispatcher that captures 16 dp.
         case 9: {
            BannerItem banner = (BannerItem)captured;
            AnimationSpecs2 scope = (AnimationSpecs2)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               DpValue padding = new DpValue(16.0F);
               Modifier bannerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(BaseKeyValue.layout(modifier, new ComposeLambdaDispatcher2(10, padding)), 1.0F), 100.0F);
               CrashReport.banner(banner.image, bannerModifier, impl, 0);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 10 measures with constraints copied from the incoming ones, passing the max width
         // plus twice the padding in pixels. Example: max width 1080 px and padding 16 dp at
         // density 3 give 48 px, so the value passed is 1080 + 96 = 1176. The child is then laid
         // out at its measured size.
         case 10: {
            DpValue padding = (DpValue)captured;
            DensityScope scope = (DensityScope)first;
            IntrinsicMeasurable measurable = (IntrinsicMeasurable)second;
            LongMath constraints = (LongMath)third;
            scope.getClass();
            measurable.getClass();
            int maxWidth = LongMath.maxWidth(constraints.value);
            LazyListHost measured = measurable.measure(LongMath.copy(0, scope.roundToPx(padding.value) * 2 + maxWidth, 0, 0, 13, constraints.value));
            return DensityScope.layout(scope, measured.width, measured.height, new DrawModifierLambda(measured, 13));
         }
         // Kind 11 runs the captured movable content with first as its parameter, under the
         // current composition locals. first is compared by identity when bit 8 marks it unstable.
         case 11: {
            MovableContent content = (MovableContent)captured;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? ((Composer)composer).changed(first) : ((Composer)composer).changedInstance(first)) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               impl.invokeMovableContentLambda(content, impl.getCurrentCompositionLocalMap(), first, false);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 12 is a completion callback; all three arguments are ignored. It clears the owner
         // field through OWNER and only then calls unlock with a null owner.
         case 12: {
            CoroutineMutex mutex = (CoroutineMutex)captured;
            Throwable error = (Throwable)first;
            Unit unit = (Unit)second;
            CoroutineContext context = (CoroutineContext)third;
            CoroutineMutex.OWNER.set(mutex, null);
            mutex.unlock(null);
            return Unit.INSTANCE;
         }
         // Kind 13 draws a guild invitation card: a 245 dp wide column node holding an optional
         // image and an optional footer.
         case 13: {
            GuildInvitationEntity invitation = (GuildInvitationEntity)captured;
            FlowLayout scope = (FlowLayout)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               Modifier columnModifier = SizeModifiers.width(modifier, 245.0F);
               ColumnMeasurePolicy policy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.columnArrangement, ArgumentDelegate.columnAlignment, impl, 0);
               int keyHash = Long.hashCode(impl.getCompoundKeyHash());
               CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
               ComposerInternals.COMPANION.getClass();
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }

               ComposeUtils.update(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeUtils.update(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               ComposeUtils.update(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               ComposeUtils.reconcile(impl, ComposeNodeFactory.applyOnAttach);
               ComposeUtils.update(impl, materialized, ComposeUiNode.Companion.getSetModifier());
               MessageExtraEntity extra = invitation.extra;
               String imageUrl;
               if (extra != null) {
                  imageUrl = extra.imageUrl;
               } else {
                  imageUrl = null;
               }

               // The image is shown only for a non-null, non-empty URL, which is read again from
               // extra inside the group.
               if (imageUrl != null && imageUrl.length() != 0) {
                  impl.startReplaceGroup(-550624908);
                  MessageExtraEntity currentExtra = invitation.extra;
                  String url = currentExtra != null ? currentExtra.imageUrl : null;
                  ColorFilterWrapper tint = new ColorFilterWrapper(ColorValues.imageTint);
                  ColorUtils.asyncImage(url, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 100.0F), null, null, tint, null, null, null, impl, 32816, 236);
                  impl.endReplaceGroup();
               } else {
                  // Each branch opens its own keyed group, even an empty one, so switching between
                  // image and no image replaces the group instead of misaligning the slots that
                  // follow.
                  impl.startReplaceGroup(-550314908);
                  impl.endReplaceGroup();
               }

               // The footer appears only when content has at least one character.
               if (invitation.content.length() > 0) {
                  impl.startReplaceGroup(-550252257);
                  CardFooters.footer(null, ComposableLambdaKt.composableLambda(impl, 1888057481, true, new FooterLambda(invitation, 2, (byte)0)), impl, 48);
                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(-549847676);
                  impl.endReplaceGroup();
               }

               impl.endNode();
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 15 draws the gift wall section header. Its click callback is rebuilt only when the
         // registry instance changes.
         case 15: {
            SaveableRegistry registry = (SaveableRegistry)captured;
            AnimationSpecs2 scope = (AnimationSpecs2)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               String title = StringResources_androidKt.stringResource(R.string.gift_wall, impl, 0);
               boolean registryChanged = impl.changedInstance(registry);
               Object clickValue = impl.rememberedValue();
               if (registryChanged || clickValue == empty) {
                  clickValue = new GiftWallLambda(29, registry);
                  impl.updateRememberedValue(clickValue);
               }

               ProgressKt.sectionHeader(48, 12, impl, null, title, null, (Function0)clickValue, true);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 16 draws the prize hint in bold at 17 sp, aligned in the box with 2 dp of bottom
         // padding. Its colour depends on the prize type.
         case 16: {
            PrizeType type = (PrizeType)captured;
            ColumnScope2 scope = (ColumnScope2)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= ((Composer)composer).changed(scope) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               Modifier hintModifier = BaseKeyValue.paddingEdges(scope.align(modifier, ArgumentDelegate.boxAlignment), 0.0F, 0.0F, 0.0F, 2.0F, 7);
               String hint = StringResources_androidKt.stringResource(R.string.get_prize_hint, impl, 0);
               long fontSize = TextUnitKt.getSp(17);
               long color;
               // Each type resolves its palette inside its own keyed group, so the slots of one
               // palette never line up with the other's. Any type other than Gacha or TreasureBox
               // throws.
               switch (type) {
                  case Gacha:
                     impl.startReplaceGroup(696545858);
                     color = UiHelpers.resolveColor(GachaPalette.colors, impl, 6);
                     impl.endReplaceGroup();
                     break;
                  case TreasureBox:
                     impl.startReplaceGroup(696685916);
                     color = UiHelpers.resolveColor(TreasureBoxPalette.colors, impl, 6);
                     impl.endReplaceGroup();
                     break;
                  default:
                     throw ObjectUtils.unexpectedBranch(impl, -1224458870, false);
               }

               ChargeNavigation.outlinedText(hint, fontSize, hintModifier, color, FontWeight.Companion.getBold(), 0, null, 0, impl, 196656, 464);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 17 draws a column with a 16 dp spacer and a description formatted with the game
         // name. When mediaUrl is non-empty, it adds another spacer and a media player clipped to
         // 20 dp rounded corners.
         case 17: {
            RecommendGame game = (RecommendGame)captured;
            // Read before the skip decision, so the field is accessed even on runs where the body
            // is skipped.
            String mediaUrl = game.mediaUrl;
            ContentScale scope = (ContentScale)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               ColumnMeasurePolicy policy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.columnArrangement, ArgumentDelegate.columnAlignment, impl, 0);
               int keyHash = Long.hashCode(impl.getCompoundKeyHash());
               CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
               ComposerInternals.COMPANION.getClass();
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }

               ComposeUtils.update(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeUtils.update(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               ComposeUtils.update(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               ComposeUtils.reconcile(impl, ComposeNodeFactory.applyOnAttach);
               ComposeUtils.update(impl, materialized, ComposeUiNode.Companion.getSetModifier());
               ColumnScope column = ColumnScope.INSTANCE;
               Spacers.columnSpacer(column, 16.0F, null, impl, 54);
               String description = ParcelReader.formattedString(R.string.recommend_game_item_description, new Object[]{game.gameName}, impl);
               Modifier textModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               long fontSize = TextUnitKt.getSp(14);
               TextComponents2.text(description, textModifier, ColorValues.secondaryText, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24624, 0,
                     262120);
               if (mediaUrl.length() > 0) {
                  impl.startReplaceGroup(489904092);
                  Spacers.columnSpacer(column, 16.0F, null, impl, 54);
                  ProgressComponents.mediaPlayer(mediaUrl, false, ComposeScreens.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), PaddingFactory.rounded(20.0F)), impl, 48, 0);
                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(490285609);
                  impl.endReplaceGroup();
               }

               impl.endNode();
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 18 hands the entry's content, wrapped as a composable lambda, to the holder under
         // the entry's content key.
         case 18: {
            StateProviderHolder holder = (StateProviderHolder)captured;
            NavEntry entry = (NavEntry)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if ((changed & 6) == 0) {
               changed |= ((Composer)composer).changed(entry) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18 ? true : falseValue;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               holder.provide(entry.contentKey, ComposableLambdaKt.composableLambda(impl, 121262920, true, new NavEntryContent(entry, 1)), impl, 48);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 19 shows each navigation entry through movable content stored in the captured map
         // by content key, so the same content instance is reused when that key comes back or
         // moves. An entry whose key is in the removed-keys set renders only an empty group.
         case 19: {
            SnapshotStateMap contents = (SnapshotStateMap)captured;
            NavEntry entry = (NavEntry)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if ((changed & 6) == 0) {
               changed |= ((Composer)composer).changed(entry) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               Object key = entry.contentKey;
               if (!((Set)impl.consume(NavLocals.removedKeys)).contains(key)) {
                  impl.startReplaceGroup(1574916499);
                  // The movable group keyed by the content key ties this entry's slots to the key
                  // rather than to its position among siblings.
                  impl.startMovableGroup(1159182959, key);
                  Object contentValue = impl.rememberedValue();
                  if (contentValue == empty) {
                     // The map lives outside this slot, so a key already seen reuses its stored
                     // content. A new key gets fresh movable content built from defaultContent,
                     // which is stored in the map.
                     Object stored = contents.get(key);
                     if (stored == null) {
                        stored = MeasurementBase.movableContentOf(ComposeEffects.defaultContent);
                        contents.put(key, stored);
                     }

                     contentValue = (Function3)stored;
                     impl.updateRememberedValue(contentValue);
                  }

                  ((Function3)contentValue).invoke(ComposableLambdaKt.composableLambda(impl, -804085656, true, new NavEntryContent(entry, 2)), impl, 54);
                  impl.endReplaceGroup();
                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(1576267665);
                  impl.endReplaceGroup();
               }
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 20 has the same shape as buildSizeAnimatedModifier, but it is built for a popup
         // position state and attached to the given base modifier.
         case 20: {
            PopupPositionState positionState = (PopupPositionState)captured;
            Modifier base = (Modifier)first;
            Composer composer = (Composer)second;
            ((Integer)third).getClass();
            Composer impl = (Composer)composer;
            impl.startReplaceGroup(-1914520728);
            Density density = (Density)impl.consume(UiCompositionLocals.density);
            Object sizeValue = impl.rememberedValue();
            if (sizeValue == empty) {
               sizeValue = androidx.compose.runtime.e.e(new DurationFormat(0L));
               impl.updateRememberedValue(sizeValue);
            }

            AnchorSource sizeState = (AnchorSource)sizeValue;
            boolean stateChanged = impl.changedInstance(positionState);
            Object positionValue = impl.rememberedValue();
            if (stateChanged || positionValue == empty) {
               positionValue = new TaskRunner(7, positionState, sizeState);
               impl.updateRememberedValue(positionValue);
            }

            Function0 position = (Function0)positionValue;
            boolean densityChanged = impl.changed(density);
            Object sizeChangedValue = impl.rememberedValue();
            if (densityChanged || sizeChangedValue == empty) {
               sizeChangedValue = new SizeChangedLambda(density, sizeState, 8);
               impl.updateRememberedValue(sizeChangedValue);
            }

            Function1 onSizeChanged = (Function1)sizeChangedValue;
            AnimationVector2D defaults = DefaultSizes.DEFAULT;
            Modifier positioned = ModifierLayout.withElement(base, new GiftDialogContent(position, onSizeChanged));
            impl.endReplaceGroup();
            return positioned;
         }
         // Kind 21 is a completion callback that disposes the captured disposer; all three
         // arguments are ignored.
         case 21: {
            Disposer disposer = (Disposer)captured;
            Throwable error = (Throwable)first;
            Unit unit = (Unit)second;
            CoroutineContext context = (CoroutineContext)third;
            disposer.dispose();
            return Unit.INSTANCE;
         }
         // Kind 22 shows the spin wheel record as label/value rows plus two sections for the join
         // list and the winners. A null record returns before anything is drawn.
         case 22: {
            SpinWheelGameRecord record = (SpinWheelGameRecord)captured;
            ColumnScope scope = (ColumnScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               if (record == null) {
                  return Unit.INSTANCE;
               }

               LocalDateTime date = record.recordDate;
               ComposeUiHelpers.infoRow(StringResources_androidKt.stringResource(R.string.owner_nickname, impl, 0), record.ownerNickname, null, impl, 0);
               String finishedLabel = StringResources_androidKt.stringResource(R.string.game_finished_time, impl, 0);
               // The date string is cached and formatted again only when the record date compares
               // different.
               boolean dateChanged = impl.changed(date);
               Object dateValue = impl.rememberedValue();
               if (dateChanged || dateValue == empty) {
                  dateValue = DateUtils.format(date);
                  impl.updateRememberedValue(dateValue);
               }

               ComposeUiHelpers.infoRow(finishedLabel, (String)dateValue, null, impl, 0);
               ComposeUiHelpers.infoSection(StringResources_androidKt.stringResource(R.string.join_list, impl, 0), null, ComposableLambdaKt.composableLambda(impl, 934102135, true, new RecordListLambda(record, 0)), impl, 384, 2);
               // The counts are turned into text with String.valueOf, so a joinNumber of 12 shows
               // as "12".
               ComposeUiHelpers.infoRow(StringResources_androidKt.stringResource(R.string.participant_count, impl, 0), String.valueOf(record.joinNumber), null, impl, 0);
               ComposeUiHelpers.infoRow(StringResources_androidKt.stringResource(R.string.application_gift, impl, 0), record.giftName, null, impl, 0);
               ComposeUiHelpers.infoRow(StringResources_androidKt.stringResource(R.string.gift_count, impl, 0), String.valueOf(record.giftCount), null, impl, 0);
               ComposeUiHelpers.infoSection(StringResources_androidKt.stringResource(R.string.winner, impl, 0), null, ComposableLambdaKt.composableLambda(impl, 11065056, true, new RecordListLambda(record, 1)), impl, 384, 2);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Kind 23 returns the tab indicator modifier. Its width and offset animate toward the
         // indicator's current values over 250 ms with the standard easing, and the labels name
         // each animation.
         case 23: {
            TabIndicatorState indicator = (TabIndicatorState)captured;
            Modifier base = (Modifier)first;
            Composer composer = (Composer)second;
            ((Integer)third).getClass();
            base.getClass();
            Composer impl = (Composer)composer;
            impl.startReplaceGroup(812250567);
            float width = indicator.currentWidth;
            Easing easing = Easings.standard;
            StateHolder widthState = AnimateAsStateKt.animateDpAsState(width, AnimationSpec.tween(250, 0, easing, 2), "currentTabWidth", null, impl, 8);
            StateHolder offsetState = AnimateAsStateKt.animateDpAsState(indicator.offset, AnimationSpec.tween(250, 0, easing, 2), "indicatorOffset", null, impl, 8);
            // The modifier fills the width and then wraps its content centred; the offset function
            // then moves the indicator from that centred position.
            Modifier wrapped = SizeModifiers.wrapContentWidth(SizeModifiers.fillMaxWidth(base, 1.0F), ArgumentDelegate.center, 2);
            boolean offsetChanged = impl.changed(offsetState);
            Object offsetValue = impl.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
               offsetValue = new ColorLambda(offsetState, 5);
               impl.updateRememberedValue(offsetValue);
            }

            // The width is read from the animated state's current value here. The offset goes
            // through the remembered function built from offsetState, which is rebuilt only when
            // that state object changes.
            Modifier indicatorModifier = SizeModifiers.width(TileModeFactory.offset(wrapped, (Function1)offsetValue), ((DpValue)widthState.getValue()).value);
            impl.endReplaceGroup();
            return indicatorModifier;
         }
         // Kind 24 sets the selection on the node's text field state, against the source text when
         // untransformed is true and against the visual text otherwise. It returns false only when
         // the node is disabled or the range is out of bounds. An unchanged selection still
         // returns true, without writing anything.
         case 24: {
            TextFieldDecoratorModifierNode node = (TextFieldDecoratorModifierNode)captured;
            int start = (Integer)first;
            int end = (Integer)second;
            boolean untransformed = (Boolean)third;
            TextFieldState fieldState = node.textFieldState;
            TextSnapshot snapshot;
            if (untransformed) {
               snapshot = fieldState.source.snapshot();
            } else {
               snapshot = fieldState.visualSnapshot();
            }

            long selection = snapshot.selection;
            if (node.enabled && Math.min(start, end) >= 0
                  && Math.max(start, end) <= snapshot.text.length()) {
               int zeroRange = TextRanges.ZERO;
               if (start != (int)(selection >> 32) || end != (int)(selection & 0xffffffffL)) {
                  long range = TextRangeFactory.of(start, end);
                  // A non-empty transformed range shows the selection toolbar; a collapsed or
                  // untransformed one sets the toolbar state to None.
                  if (!untransformed && start != end) {
                     node.handleObserver.updateState(ToolbarState.Selection);
                  } else {
                     node.handleObserver.updateState(ToolbarState.None);
                  }

                  TextFieldState currentState = node.textFieldState;
                  if (untransformed) {
                     currentState.selectUntransformed(range);
                  } else {
                     currentState.select(range);
                  }
               }
            } else {
               result = false;
            }

            return result;
         }
         // Kinds 25 to 28 go to the private helpers declared above.
         case 25:
            return this.buildPointerInputModifier(first, second, third);
         case 26:
            return this.buildSizeAnimatedModifier(first, second, third);
         case 27:
            return this.forwardEvent(first, second, third);
         case 28:
            return this.composeContentLayout(first, second, third);
         // Every kind without a case above, including 14, lands here. This branch gives the
         // navigation entry its own view-model store owner and provides it to the entry's content.
         default: {
            RouteArguments arguments = (RouteArguments)captured;
            NavEntry entry = (NavEntry)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if ((changed & 6) == 0) {
               changed |= ((Composer)composer).changed(entry) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18 ? true : falseValue;
            int forceBit = changed & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, forceBit)) {
               Object key = entry.contentKey;
               ClassLoaderAnchor owner = (ClassLoaderAnchor)impl.consume(SavedStateOwnerLocal.local);
               // The store owner is rebuilt when the route arguments, the entry key or the
               // saved-state owner local change, each compared by equality.
               boolean ownerChanged = impl.changed(arguments) | impl.changed(key) | impl.changed(owner);
               Object ownerValue = impl.rememberedValue();
               if (ownerChanged || ownerValue == empty) {
                  Bundle bundle = arguments.bundle;
                  DispatchLambda dispatcher = arguments.dispatcher;
                  LifecycleHandle lifecycle = arguments.lifecycle;
                  bundle.getClass();
                  dispatcher.getClass();
                  lifecycle.getClass();
                  // One ref-counted entry is created per key on first use and kept in the
                  // registry, so composing the same key again reuses its store.
                  KeyedMap entries = arguments.registry().entries;
                  Object entryValue = entries.get(key);
                  if (entryValue == null) {
                     entryValue = new RefCountedEntry(key);
                     entries.set(key, entryValue);
                  }

                  EntryStore store = ((RefCountedEntry)entryValue).store;
                  // With no saved-state owner in scope a simple owner is built. Otherwise the
                  // owner's lifecycle owner and saved state are passed in as well.
                  if (owner == null) {
                     ownerValue = new SimpleStoreOwner(store, lifecycle, dispatcher, bundle);
                  } else {
                     MultiRoleHolder lifecycleOwner = owner.lifecycleOwner();
                     SavedStateSource savedState = owner.savedState();
                     lifecycleOwner.getClass();
                     savedState.getClass();
                     ownerValue = new FragmentSavedStateOwner(lifecycleOwner, store, savedState, lifecycle, dispatcher, bundle);
                  }

                  impl.updateRememberedValue(ownerValue);
               }

               EntryStoreOwner storeOwner = (EntryStoreOwner)ownerValue;
               boolean keyChanged = impl.changedInstance(arguments) | impl.changedInstance(key);
               Object effectValue = impl.rememberedValue();
               if (keyChanged || effectValue == empty) {
                  effectValue = new DispatchLambda3(2, arguments, key);
                  impl.updateRememberedValue(effectValue);
               }

               // The effect is keyed on the store owner, so it runs again whenever a new owner is
               // built.
               ComposeHelpers.rememberKeyEffect(storeOwner, (Function1)effectValue, impl);
               ActivityNavigator.provide(LocalViewModelStoreOwner.INSTANCE.provides(storeOwner), ComposableLambdaKt.composableLambda(impl, 1108866301, true, new NavEntryContent(entry, 3)), impl, 56);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * General constructor: the caller picks the kind and supplies the captured value that kind
    * casts to.
    */
   public ComposeLambdaDispatcher2(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Fixes kind 12 with the mutex as captured, so invoke clears its owner and unlocks it. The
    * owner argument is not stored.
    */
   public ComposeLambdaDispatcher2(CoroutineMutex mutex, LockOwner owner) {
      this.kind = 12;
      this.captured = mutex;
   }
}
