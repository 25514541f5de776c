/*
 * Composable body for a confirmation dialog, with two layouts picked by kind. Kind 0 expects a
 * LazyScope receiver and renders one ActionButton with the title, message and onConfirm, inside a
 * padded modifier that carries the dialog background and shape. Any other kind expects a
 * ColumnScope2 receiver and emits one layout node. That node holds a bold 17 sp title, a 30-unit
 * gap, the 17 sp message, another gap and a primary button labelled from R.string.confirm that
 * runs onConfirm. In both branches the composer may skip the body.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

public final class ConfirmDialogContent implements Function3 {
   /**
    * Chooses the branch and therefore the receiver type that invoke casts scope to; a scope of the
    * other type throws ClassCastException.
    */
   public final int kind;
   public final String title;
   public final String message;
   public final Function0 onConfirm;

   public ConfirmDialogContent(String title, String message, Function0 onConfirm, int kind) {
      this.kind = kind;
      this.title = title;
      this.message = message;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      Modifier.Companion modifier = Modifier.Companion;
      Object result;
      switch(this.kind) {
      case 0: {
         LazyScope lazyScope = (LazyScope)scope;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         // getClass throws NullPointerException if the receiver is null; its result is otherwise
         // unused.
         lazyScope.getClass();
         // changed is false only when bit 4 is set and bit 0 is clear: flags 16 gives false, while
         // 0, 1 or 17 give true.
         boolean changed = (flags & 17) != 16;
         Composer impl = (Composer)composer;
         if (impl.shouldExecute(changed, flags & 1)) {
            UiComponents.ActionButton(0, 0, impl, BuiltinSerializers.applyModifier(PaddingModifiers.background(ComposeScreens.withPadding(modifier, DialogInsets.DEFAULT), Color2.dialogBackground, ShapeDefaults.dialogShape)), this.title, this.message, this.onConfirm);
         } else {
            // Skipping leaves the group's earlier output in place instead of emitting the button
            // again.
            impl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      }
      default: {
         ColumnScope2 columnScope = (ColumnScope2)scope;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         columnScope.getClass();
         boolean changed = (flags & 17) != 16;
         Composer impl = (Composer)composer;
         if (impl.shouldExecute(changed, flags & 1)) {
            ColorTokenHolder alignment = ArgumentDelegate.colorTokens;
            ColumnPolicy policy = RememberComponents.rememberPolicy(AlignmentDefaults.arrangement, alignment, impl, 48);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposerInternals.companion.getClass();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            // startNode must be paired with the endNode at the end of this branch; between them
            // the node is created while inserting and reused otherwise.
            impl.startNode();
            if (impl.getInserting()) {
               impl.createNode(factory);
            } else {
               impl.useNode();
            }

            // Measure policy, composition locals, key hash and modifier are written onto the node,
            // so the remembered policy, the locals read above and the materialized modifier apply
            // to this node's children.
            ComposeUtils.set(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.apply(impl, ComposeNodeFactory.nodeHook);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            long titleSize = TextUnitKt.getSp(17);
            FontWeightValues titleWeight = FontWeight.Companion.getBold();
            TextComponents2.text(this.title, null, 0L, null, titleSize, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262062);
            // A 30-unit vertical padding on an empty modifier, emitted as its own node to separate
            // the title from the message.
            ComposeUiHelpers2.emitNode(impl, SizeModifiers.paddingVertical(modifier, 30.0F));
            long messageSize = TextUnitKt.getSp(17);
            TextComponents2.text(this.message, null, 0L, null, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262126);
            ComposeUiHelpers2.emitNode(impl, SizeModifiers.paddingVertical(modifier, 30.0F));
            Modifier buttonModifier = SizeModifiers.paddingSymmetric(SizeModifiers.paddingHorizontal(modifier, 160.0F), 44.0F, 0.0F, 2);
            // The label comes from a string resource, so it follows the device locale; onConfirm
            // is passed to the button unchanged.
            MenuBuilder.primaryButton(StringResources_androidKt.stringResource(R.string.confirm, impl, 0), this.onConfirm, buttonModifier, false, null, impl, 384, 56);
            impl.endNode();
         } else {
            impl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
      }
      }

      return result;
   }
}
