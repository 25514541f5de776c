/*
 * Composable content for gift dialogs, chosen by mode: a broadcast message input with a
 * countdown-gated send button, a lazy list, a gift quantity input, or a modifier built from an
 * animated value. Each builder reads remembered slots from the Composer in a fixed order. It
 * creates an object only when the slot holds the empty marker or a watched input changed, so the
 * slot order must stay the same between compositions. The two dialog layouts emit UI nodes by
 * hand, close each one with endNode, and use action as the cancel callback.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

public final class GiftDialogContent implements ClickCallback2 {
   /**
    * Cancel callback in both dialog layouts. In the modifier mode it is the source of the derived
    * target state, and in the list mode it goes into the item callback.
    */
   public final Function0 action;
   /**
    * Given to ConfirmLambda in the dialog layouts and to CallbackLambda in the list mode. In the
    * modifier mode it is called with a value reader and must return the Modifier.
    */
   public final Function1 callback;
   /**
    * 0 is broadcast input, 1 is list, 2 is quantity input, and any other value builds the
    * modifier.
    */
   public final int mode;

   public GiftDialogContent(int mode, Function0 action, Function1 callback) {
      this.mode = mode;
      this.callback = callback;
      this.action = action;
   }

   /**
    * Sets mode to 3, which falls to the modifier branch of invoke.
    */
   public GiftDialogContent(Function0 action, Function1 callback) {
      this.mode = 3;
      this.action = action;
      this.callback = callback;
   }

   // mode selects the rendered content; the default mode builds a modifier instead
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // scope is cast to the type the chosen builder expects, so a scope object of the wrong type
      // for the mode throws ClassCastException.
      switch(this.mode) {
      case 0:
         this.broadcastContent((BoxScope)scope, (Composer)composer, (Integer)changed);
         break;
      case 1:
         this.listContent((LazyScope)scope, (Composer)composer, (Integer)changed);
         break;
      case 2:
         this.giftQuantityContent((BoxScope)scope, (Composer)composer, (Integer)changed);
         break;
      default:
         // Only this branch returns the builder's own result; the other branches return Unit.
         return this.composedModifier((Modifier)scope, (Composer)composer, (Integer)changed);
      }

      return Unit.INSTANCE;
   }

   /**
    * Remembers four things in slot order: a derived state over action, an animatable seeded with
    * that state's first value, a launched effect built from the target state and the animatable,
    * and a reader over the animatable's state holder. It then lets callback turn the reader into
    * the returned Modifier.
    */
   public final Modifier composedModifier(Modifier modifier, Composer composer, int changed) {
      EmptyMarker empty = Composer.Companion.getEmpty();
      Composer impl = (Composer)composer;
      // This replace group must be closed by endReplaceGroup before returning, or the composer's
      // group stack stays unbalanced.
      impl.startReplaceGroup(759876635);
      Object stateValue = impl.rememberedValue();
      if (stateValue == empty) {
         stateValue = SnapshotStates.derivedStateOf(this.action);
         impl.updateRememberedValue(stateValue);
      }

      ClipboardFlow targetState = (ClipboardFlow)stateValue;
      Object animatableValue = impl.rememberedValue();
      // The animatable is built once from the target state's value at first composition, with the
      // shared converter and threshold; later target values do not rebuild it.
      if (animatableValue == empty) {
         PackedOffset initial = (PackedOffset)targetState.getValue();
         long packed = initial.packed;
         VectorConverter converter = OffsetDefaults.converter;
         long threshold = OffsetDefaults.threshold;
         PackedOffset thresholdOffset = new PackedOffset(threshold);
         animatableValue = new AnimatableValue(initial, converter, thresholdOffset, 8);
         impl.updateRememberedValue(animatableValue);
      }

      AnimatableValue animatable = (AnimatableValue)animatableValue;
      Unit unit = Unit.INSTANCE;
      boolean animatableChanged = impl.changedInstance(animatable);
      Object effect = impl.rememberedValue();
      // Rebuilt when a different animatable instance is remembered, so the effect holds the
      // current instance.
      if (animatableChanged || effect == empty) {
         effect = new AnimateEffect(7, null, targetState, animatable);
         impl.updateRememberedValue(effect);
      }

      // The effect is keyed on Unit, so the key itself does not change between recompositions.
      ComposeEffect.rememberLaunchedEffect(impl, unit, (Function2)effect);
      AnimatedStateHolder stateHolder = animatable.stateHolder;
      boolean holderChanged = impl.changed(stateHolder);
      Object reader = impl.rememberedValue();
      // The reader is recreated only when the state holder changes, which keeps the lambda passed
      // to callback stable across recompositions.
      if (holderChanged || reader == empty) {
         reader = new GiftDialogLambda(stateHolder, 4);
         impl.updateRememberedValue(reader);
      }

      Modifier result = (Modifier)this.callback.invoke((Function0)reader);
      impl.endReplaceGroup();
      return result;
   }

   /**
    * Builds a full-width column with a centered title, a bordered 98-high input box capped at 30
    * characters with a character counter, a 20 spacer and the send and cancel buttons. The send
    * button counts down from 3. It is enabled only when the derived finished state is true and the
    * text check passes.
    */
   public final Unit broadcastContent(BoxScope scope, Composer composer, int changed) {
      VerticalArrangement arrangement = ArrangementDefaults.top;
      Modifier.Companion modifier = Modifier.Companion;
      EmptyMarker empty = Composer.Companion.getEmpty();
      // The composer may skip only when the masked flags equal 16; otherwise the whole body is
      // emitted again.
      boolean shouldRun = (changed & 0x11) != 16;
      Composer impl = (Composer)composer;
      if (impl.shouldExecute(shouldRun, changed & 1)) {
         Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         HorizontalAlignment start = Alignment.Companion.getStart();
         AlignmentLine columnPolicy = Arrangement.columnMeasurePolicy(arrangement, start, impl, 0);
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtilsKt.materializeModifier(impl, columnModifier);
         ComposerInternals.companion.getClass();
         NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
         // Node emission: on first composition createNode builds the node, and on recomposition
         // useNode reuses the existing one. The setters then apply the measure policy, locals, key
         // hash and modifier. Each startReusableNode must be matched by one endNode.
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeUtils.set(impl, columnPolicy, setPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeUtils.set(impl, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeUtils.set(impl, keyHashValue, setKeyHash);
         NodeUpdater reconcile = ComposeNodeAppliers.reconcile;
         ComposeUpdater.update(impl, reconcile);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeUtils.set(impl, materialized, setModifier);
         // Text field state shared by the input, the counter and the confirm lambda.
         ItemState2 textState = DelayHelper.rememberState(null, impl, 0, 3);
         HorizontalAlignment center = Alignment.Companion.getCenterHorizontally();
         ValueNodeAdapter centered = new ValueNodeAdapter(center);
         String title = StringResources_androidKt.stringResource(R.string.input_broadcast_content, impl, 0);
         long textColor = ColorKt.textPrimary;
         TextKt.text(title, centered, textColor, null, TextUnitKt.getSp(17), null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262056);
         // Input box: an 8 spacer, then full width and 98 high, bordered 1 wide in the divider
         // color with 6 rounded corners and 8 inner padding.
         Modifier inputArea = SizeModifiers.height(LayoutShortcuts.spacerThenFillWidth(modifier, 8.0F, impl, modifier, 1.0F), 98.0F);
         long dividerColor = ColorKt.divider;
         Modifier borderedArea = AnimationKt.padding(DialogKit.border(inputArea, 1.0F, dividerColor, Shapes.rounded(6.0F)), 8.0F);
         // A second column, nested inside the bordered area.
         AlignmentLine innerPolicy = Arrangement.columnMeasurePolicy(arrangement, start, impl, 0);
         int innerKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap innerLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = ComposeUtilsKt.materializeModifier(impl, borderedArea);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeUtils.set(impl, innerPolicy, setPolicy);
         ComposeUtils.set(impl, innerLocalMap, setLocalMap);
         EventParams.setHashAndUpdate(innerKeyHash, impl, setKeyHash, impl, reconcile);
         // The child modifier gets weight 1 with fill set to true before it is used for the box
         // node below.
         WeightModifier weighted = EventParams.setModifierAndWeight(impl, innerMaterialized, setModifier, 1.0F, true);
         MeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposeUtilsKt.materializeModifier(impl, weighted);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeUtils.set(impl, boxPolicy, setPolicy);
         ComposeUtils.set(impl, boxLocalMap, setLocalMap);
         EventParams.setHashAndUpdate(boxKeyHash, impl, setKeyHash, impl, reconcile);
         ComposeUtils.set(impl, boxMaterialized, setModifier);
         // Input length is capped at 30, the same value as the counter's /30 suffix and the 30
         // passed to the hint string.
         ChainedTransformSpec lengthLimit = ColorPalette.maxLength(InputFilter.identity, 30);
         KeyboardOptions defaultOptions = KeyboardOptions.DEFAULT;
         KeyboardOptions keyboardOptions = KeyboardOptions.copyDefault(0, 7, 119);
         long fontSize = TextUnitKt.getSp(17);
         TextStyle inputStyle = new TextStyle(textColor, fontSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
         UiHelpers3.borderedTextField(textState, null, StringResourcesKt.formattedStringResource(R.string.broadcast_content_hint, new Object[]{30}, impl), dividerColor, false, lengthLimit, inputStyle, keyboardOptions, null, null, null, null, null, null, impl, 1572864, 0, 130610);
         // Closes the box node. The next helper call closes the inner column and adds a 20 spacer,
         // and the last endNode closes the outer column.
         impl.endNode();
         HorizontalAlignment end = Alignment.Companion.getEnd();
         ValueNodeAdapter endAligned = new ValueNodeAdapter(end);
         // Counter text: 12 typed characters render as 12/30.
         TextKt.text(EventParams.concat(textState.snapshot().text.length(), "/30"), endAligned, dividerColor, null, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262120);
         EventParams.endNodeThenSpacer(impl, true, modifier, 20.0F, impl);
         Integer initialCount = 3;
         Object countProducer = impl.rememberedValue();
         if (countProducer == empty) {
            // The producer is remembered once, so recomposition does not build a new one.
            countProducer = new MessagingCoroutine(2, 1, null);
            impl.updateRememberedValue(countProducer);
         }

         // The countdown state starts at 3 and is updated by the remembered producer.
         ClipboardFlow countdown = StringResourcesKt.produceState(impl, initialCount, (Function2)countProducer);
         Object finishedValue = impl.rememberedValue();
         if (finishedValue == empty) {
            // Derived Boolean read from countdown; it decides both the button label and the
            // enabled flag.
            finishedValue = SnapshotStates.derivedStateOf(new GiftDialogLambda(countdown, 0));
            impl.updateRememberedValue(finishedValue);
         }

         ClipboardFlow countdownFinished = (ClipboardFlow)finishedValue;
         boolean hasValidText;
         // True for empty text, or when StringsKt.F returns false for the current text.
         if (textState.snapshot().text.length() == 0 || !StringsKt.F(textState.snapshot().text)) {
            hasValidText = true;
         } else {
            hasValidText = false;
         }

         Modifier buttonsModifier = AnimationKt.paddingHorizontal(new ValueNodeAdapter(center), 60.0F, 0.0F, 2);
         String confirmText;
         // While the derived state is false, the label appends the current count: a count of 2
         // gives the send_gift string followed by (2). Each branch uses its own replace group key,
         // so the two variants keep separate slots.
         if ((Boolean)countdownFinished.getValue()) {
            confirmText = LayoutShortcuts.groupedStringResource(impl, -1743800943, R.string.send_gift, impl, false);
         } else {
            impl.startReplaceGroup(-1743716003);
            confirmText = StringResources_androidKt.stringResource(R.string.send_gift, impl, 0) + "(" + ((Number)countdown.getValue()).intValue() + ")";
            impl.endReplaceGroup();
         }

         String cancelText = StringResources_androidKt.stringResource(R.string.cancel, impl, 0);
         boolean enabled;
         // Both conditions are required: a finished countdown with rejected text, or accepted text
         // before the countdown ends, leaves the button disabled.
         if ((Boolean)countdownFinished.getValue() && hasValidText) {
            enabled = true;
         } else {
            enabled = false;
         }

         // The non-short-circuit | makes both changed calls run every time, so the composer reads
         // the tracking slot for each input in the same order on every pass.
         boolean inputsChanged = impl.changed(this.callback) | impl.changed(textState);
         Object onConfirm = impl.rememberedValue();
         if (inputsChanged || onConfirm == empty) {
            onConfirm = new ConfirmLambda(this.callback, textState, 0);
            impl.updateRememberedValue(onConfirm);
         }

         // action is passed as the cancel callback.
         DialogKit.dialogButtons(confirmText, cancelText, (Function0)onConfirm, this.action, buttonsModifier, enabled, impl, 0, 0);
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Emits lazy list items through a remembered callback built from action and callback.
    */
   public final Unit listContent(LazyScope scope, Composer composer, int changed) {
      EmptyMarker empty = Composer.Companion.getEmpty();
      boolean shouldRun = (changed & 0x11) != 16;
      Composer impl = (Composer)composer;
      if (impl.shouldExecute(shouldRun, changed & 1)) {
         // Both changed calls always run, because of the single |, which keeps the slot reads in
         // step.
         boolean inputsChanged = impl.changed(this.callback) | impl.changed(this.action);
         Object itemCallback = impl.rememberedValue();
         if (inputsChanged || itemCallback == empty) {
            itemCallback = new CallbackLambda(0, this.action, this.callback);
            impl.updateRememberedValue(itemCallback);
         }

         LazyContent.items(0, impl, null, (Function1)itemCallback);
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds a full-width column with a centered title, a 30 spacer, a quantity label, an
    * underlined input with a digit filter, another 30 spacer, and confirm and cancel buttons. The
    * input is tied to a remembered focus handle and an effect created once. Confirm is enabled as
    * soon as any text is present.
    */
   public final Unit giftQuantityContent(BoxScope scope, Composer composer, int changed) {
      VerticalArrangement arrangement = ArrangementDefaults.top;
      Modifier.Companion modifier = Modifier.Companion;
      EmptyMarker empty = Composer.Companion.getEmpty();
      boolean shouldRun = (changed & 0x11) != 16;
      Composer impl = (Composer)composer;
      if (impl.shouldExecute(shouldRun, changed & 1)) {
         Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         AlignmentLine columnPolicy = Arrangement.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), impl, 0);
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtilsKt.materializeModifier(impl, columnModifier);
         ComposerInternals.companion.getClass();
         NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeUtils.set(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeUtils.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeUpdater.update(impl, ComposeNodeAppliers.reconcile);
         ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
         HorizontalAlignment center = Alignment.Companion.getCenterHorizontally();
         ValueNodeAdapter centered = new ValueNodeAdapter(center);
         String title = StringResources_androidKt.stringResource(R.string.gift_quantity, impl, 0);
         long textColor = ColorKt.textPrimary;
         TextKt.text(title, centered, textColor, null, TextUnitKt.getSp(17), null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262056);
         SpacerRenderer.spacer(impl, SizeModifiers.height(modifier, 30.0F));
         TextKt.text(StringResources_androidKt.stringResource(R.string.quantity, impl, 0), null, textColor, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
         SpacerRenderer.spacer(impl, SizeModifiers.height(modifier, 8.0F));
         // Input state read by the enabled check and the confirm lambda.
         ItemState2 textState = DelayHelper.rememberState(null, impl, 0, 3);
         Object focusValue = impl.rememberedValue();
         if (focusValue == empty) {
            // The focus handle is remembered once, so the input modifier and the effect refer to
            // the same instance.
            focusValue = new FocusHandle();
            impl.updateRememberedValue(focusValue);
         }

         FocusHandle focusHandle = (FocusHandle)focusValue;
         Modifier inputModifier = FeatureState.withFocusHandle(modifier, focusHandle);
         GachaLogTag keyboardPreset = GachaLogTag.preset;
         InputFilter baseFilter = InputFilter.identity;
         Integer minimum = 1;
         DigitsOnlyFilter digitsFilter = new DigitsOnlyFilter(minimum);
         // Input passes through the identity filter, chained with a DigitsOnlyFilter constructed
         // with 1.
         ChainedTransformSpec inputFilter = new ChainedTransformSpec(baseFilter, digitsFilter);
         TextFieldUnderline defaultUnderline = TextFieldUnderline.DEFAULT;
         long dividerColor = ColorKt.divider;
         TextFieldUnderline underline = TextFieldUnderline.copyWithColor(defaultUnderline, dividerColor, 5);
         TextStyle inputStyle = new TextStyle(textColor, TextUnitKt.getSp(17), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
         UiHelpers3.underlinedTextField(textState, underline, inputModifier, StringResources_androidKt.stringResource(R.string.gift_quantity_input_hint, impl, 0), dividerColor, false, inputFilter, inputStyle, null, keyboardPreset, null, null, impl, 12582912, 48, 259680);
         Unit unit = Unit.INSTANCE;
         Object focusEffect = impl.rememberedValue();
         if (focusEffect == empty) {
            // The effect is created once and keyed on Unit, so recomposition does not relaunch it.
            focusEffect = new FocusEffect(focusHandle, null, 4);
            impl.updateRememberedValue(focusEffect);
         }

         ComposeEffect.rememberLaunchedEffect(impl, unit, (Function2)focusEffect);
         SpacerRenderer.spacer(impl, SizeModifiers.height(modifier, 30.0F));
         Modifier buttonsModifier = AnimationKt.paddingHorizontal(new ValueNodeAdapter(center), 40.0F, 0.0F, 2);
         String confirmText = StringResources_androidKt.stringResource(R.string.confirm, impl, 0);
         String cancelText = StringResources_androidKt.stringResource(R.string.cancel, impl, 0);
         boolean enabled;
         // Any non-empty input enables confirm; which characters are allowed is left to the input
         // filter.
         if (textState.snapshot().text.length() > 0) {
            enabled = true;
         } else {
            enabled = false;
         }

         boolean inputsChanged = impl.changed(this.callback) | impl.changed(textState);
         Object onConfirm = impl.rememberedValue();
         if (inputsChanged || onConfirm == empty) {
            // ConfirmLambda is built with 5 here, where the broadcast dialog uses 0. It is
            // recreated when callback or textState changes.
            onConfirm = new ConfirmLambda(this.callback, textState, 5);
            impl.updateRememberedValue(onConfirm);
         }

         DialogKit.dialogButtons(confirmText, cancelText, (Function0)onConfirm, this.action, buttonsModifier, enabled, impl, 0, 0);
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
