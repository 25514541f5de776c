/*
 * Composable lambda that draws one of two dialog layouts from a title, a message and confirm and
 * dismiss callbacks, chosen by mode. Mode 0 calls ColorSchemeHolder.dialogContent with
 * Modifier.Companion. Every other mode calls CardKt.cardContent with a null modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogButtonsContent implements Function2 {
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final String title;
   public final String message;
   public final int mode;

   public DialogButtonsContent(int mode, String title, String message, Function0 onConfirm, Function0 onDismiss) {
      this.mode = mode;
      this.title = title;
      this.message = message;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer current = (Composer)composer;
      int flags = (Integer)changed;
      switch(this.mode) {
      case 0: {
         // shouldRun is false only when the low two bits of flags equal 2. Only then may
         // shouldExecute let the composer skip, and skipToGroupEnd keeps the slot table aligned.
         boolean shouldRun = (flags & 3) != 2;
         Composer impl = (Composer)current;
         if (impl.shouldExecute(shouldRun, flags & 1)) {
            ColorSchemeHolder.dialogContent(this.title, this.message, this.onConfirm, this.onDismiss, Modifier.Companion, impl, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Any mode other than 0, including negative values, lands here.
      default: {
         boolean shouldRun = (flags & 3) != 2;
         Composer impl = (Composer)current;
         if (impl.shouldExecute(shouldRun, flags & 1)) {
            CardKt.cardContent(this.title, this.message, this.onConfirm, this.onDismiss, null, impl, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
