/*
 * Draws one piece of the content around a text field state, and kind chooses which piece invoke
 * draws. Kinds 0, 1, 3, 6 and 8 show a clickable icon with the same resource id, drawn or hidden
 * depending on whether the text is empty. Kinds 2, 4, 5 and 7 pass the state to other composables,
 * and any other kind shows a character counter. Click handlers are kept with rememberedValue so
 * that recompositions reuse them until the state object changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {

    public TextFieldContentLambda(int kind, NicknameHolder textFieldState) {

        this.kind = kind;
        this.textFieldState = textFieldState;
    }

    public final int kind;
    public final NicknameHolder textFieldState;

    @Override
    public final Object invoke(Object o, Object o2) {
       switch (kind){
           case 0:
           {
               int intValue = (Integer) o2;
               final Composer composer = (Composer)o;
               // The first argument is true unless the low two bits of the change word equal 2,
               // and bit 0 is passed as is. When shouldExecute returns false, skipToGroupEnd keeps
               // the previous output.
               if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                   // Only non-empty text gets the icon. Empty text still opens and closes a
                   // replace group under its own key, so the composer sees a separate, empty group
                   // for that branch.
                   if (this.textFieldState.currentValue().text.length() > 0) {
                       composer.startReplaceGroup(731310820);
                       Spacers.spacer(composer, SizeModifiers.paddingHorizontal(Modifier.Companion,8.0f));
                       Modifier paintModifier = SizeModifiers.paddingAll(Modifier.Companion,20.0f);
                       // The click action is rebuilt only when textFieldState differs from the
                       // last composition or nothing is remembered yet. Otherwise the remembered
                       // one is reused, so the clickable modifier keeps the same handler.
                       boolean changed = composer.changed(this.textFieldState);
                       Object objectObj = composer.rememberedValue();
                       if (changed || objectObj == Composer.Companion.getEmpty()) {
                           // FunctionLambda2 of kind 0, bound to the state, becomes the click
                           // action.
                           objectObj = new FunctionLambda2(0, this.textFieldState);
                           composer.updateRememberedValue(objectObj);
                       }

                       final Modifier modifier = StateCollector.clickableWithDefaults(paintModifier, (Function0)objectObj, false, 7);
                       final int resId = 2131231360;
                       IconComponents.icon(resId, modifier, null, null, null, 0.0f, composer, 0, 60);
                       // Each startReplaceGroup must pair with an endReplaceGroup in both branches
                       // to keep the composer's group structure balanced.
                       composer.endReplaceGroup();
                   } else {
                       composer.startReplaceGroup(731623145);
                       composer.endReplaceGroup();
                   }
               } else {
                   composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
           }
           case 1:
           {
               int intValue = (Integer) o2;
               final Composer composer = (Composer)o;
               // Same skip test as kind 0. This kind pads 10 at the first padding position and
               // uses a reference to DelayedEmitter.clearText as the click action.
               if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                   if (this.textFieldState.currentValue().text.length() > 0) {
                       composer.startReplaceGroup(1411301349);
                       Modifier paintModifier = BaseKeyValue.padding(Modifier.Companion,10.0f,0.0f,0.0f,0.0f,14);
                       boolean changed = composer.changed(this.textFieldState);
                       Object objectObj = composer.rememberedValue();
                       if (changed || objectObj == Composer.Companion.getEmpty()) {
                           FunctionReferenceAdapter lambda = new FunctionReferenceAdapter(0, this.textFieldState, DelayedEmitter.class, "clearText", "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V", 1, 11);
                           composer.updateRememberedValue(lambda);
                           objectObj = lambda;
                       }

                       // Uses UiHelpers.clickable rather than clickableWithDefaults, and casts the
                       // remembered value back to a function reference first.
                       final Modifier modifier = UiHelpers.clickable(paintModifier, (Function0)((KFunctionRef)objectObj));
                       final int resId = 2131231360;
                       IconComponents.icon(resId, modifier, null, null, null, 0.0f, composer, 0, 60);
                       composer.endReplaceGroup();
                   } else {
                       composer.startReplaceGroup(1411569468);
                       composer.endReplaceGroup();
                   }
               } else {
                   composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
           }
           case 2:
           {
               // Passes a change word normalized from 1 to AnimationRunner.run, so the callee sees
               // bit 0 set; o2 is not read.
               AnimationRunner.run(this.textFieldState, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
           }
           case 3: {
               int intValue = (Integer) o2;
               final Composer composer = (Composer)o;
               if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                   // Unlike kinds 0, 1, 6 and 8, no branch group is opened here: the icon is
                   // always composed, and hideWhen gets true when the text is empty.
                   Modifier fillMaxHeightModifier = RowLayout.hideWhen(Modifier.Companion,this.textFieldState.currentValue().text.length() == 0);
                   Modifier paddedModifier = BaseKeyValue.padding(fillMaxHeightModifier,10.0f,0.0f,0.0f,0.0f,14);
                   boolean changed = composer.changed(this.textFieldState);
                   Object objectObj = composer.rememberedValue();
                   if (changed || objectObj == Composer.Companion.getEmpty()) {
                       objectObj = new FunctionReferenceAdapter(0, this.textFieldState, DelayedEmitter.class, "clearText", "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V", 1, 28);
                       composer.updateRememberedValue(objectObj);
                   }
                   final Modifier modifier = UiHelpers.clickable(paddedModifier, (Function0)((KFunctionRef)objectObj));
                   IconComponents.icon(2131231360, modifier, null, null, null, 0.0f, composer, 0, 60);
               } else {
                   composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
           }
           case 4:
               // Kinds 4 and 5 pass the state to the trailing and leading icon composables of
               // FlowUtils, also with a change word normalized from 1.
               FlowUtils.trailingIcon(this.textFieldState, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
           case 5:
               FlowUtils.leadingIcon(this.textFieldState, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
           case 6:
           {

                   int intValue = (Integer) o2;
                   Composer composer = (Composer) o;
                   if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                       if (this.textFieldState.currentValue().text.length() > 0) {
                           composer.startReplaceGroup(-2109884421);
                           // Kind 6 follows kind 1 but pads 4, uses an ActionLambda reference to
                           // clearText and uses clickableWithDefaults for the click.
                           Modifier paintModifier = BaseKeyValue.padding(Modifier.Companion, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                           boolean changed = composer.changed(this.textFieldState);
                           Object value = composer.rememberedValue();
                           if (changed || value == Composer.Companion.getEmpty()) {
                               ActionLambda lambda = new ActionLambda(0, this.textFieldState,
                                       DelayedEmitter.class,
                                       "clearText",
                                       "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V",
                                       1, 6);
                               composer.updateRememberedValue(lambda);
                               value = lambda;
                           }

                           Modifier modifier = StateCollector.clickableWithDefaults(paintModifier, (Function0) ((KFunctionRef) value), false, 7);
                           IconComponents.icon(2131231360, modifier, null, null, null, 0.0f, composer, 0, 60);
                           composer.endReplaceGroup();
                       } else {
                           composer.startReplaceGroup(-2109604212);
                           composer.endReplaceGroup();
                       }
                   } else {
                       composer.skipToGroupEnd();
                   }


               return Unit.INSTANCE;
           }
           case 7: {
               // Kind 7 passes the state to SearchFieldIcons.clearIcon.
               SearchFieldIcons.clearIcon(this.textFieldState, (Composer) o,RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
           }
           case 8:
           {

                   int intValue = (Integer) o2;
                   Composer composer = (Composer) o;
                   if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                       if (this.textFieldState.currentValue().text.length() > 0) {
                           composer.startReplaceGroup(-1455822938);
                           // Kind 8 passes 10 and 12 as the first and third padding values, and
                           // uses FunctionLambda2 of kind 3 as the click action.
                           Modifier paintModifier = BaseKeyValue.padding(Modifier.Companion, 10.0f, 0.0f, 12.0f, 0.0f, 10);
                           boolean changed = composer.changed(this.textFieldState);
                           Object value = composer.rememberedValue();
                           if (changed || value == Composer.Companion.getEmpty()) {
                               value = new FunctionLambda2(3, this.textFieldState);
                               composer.updateRememberedValue(value);
                           }

                           Modifier modifier = UiHelpers.clickable(paintModifier, (Function0) value);
                           IconComponents.icon(2131231360, modifier, null, null, null, 0.0f, composer, 0, 60);
                           composer.endReplaceGroup();
                       } else {
                           composer.startReplaceGroup(-1455472576);
                           composer.endReplaceGroup();
                       }
                   } else {
                       composer.skipToGroupEnd();
                   }


               return Unit.INSTANCE;
           }
           // Any kind outside 0 to 8 lands here and shows the counter.
           default: {
               int intValue = (Integer) o2;
               Composer composer = (Composer)o;
               if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
               composer.skipToGroupEnd();
           } else {
               // The counter is built from the current length and the suffix "/7"; a 3-character
               // value, for example, passes 3 and "/7" to Analytics.withSuffix.
               TextComponents2.text(Analytics.withSuffix(this.textFieldState.currentValue().text.length(), "/7"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.COUNTER_STYLE, composer, 0, 0, 131070);
           }

               return Unit.INSTANCE;

           }

       }


    }

    /**
     * The middle argument is ignored; this fills the same two fields as the first constructor.
     */
    public TextFieldContentLambda(NicknameHolder textFieldState, int unused, int kind) {

        this.kind = kind;
        this.textFieldState = textFieldState;
    }
}
