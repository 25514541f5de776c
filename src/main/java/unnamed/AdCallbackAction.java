/*
 * Adapts a one-argument callback into a zero-argument function bound to one ad: invoking it calls
 * onClicked exactly once and returns Unit. The kind field picks the branch, but the branches
 * differ only in the argument they pass. Kind 4 passes the ad's id. Kinds 0–3, 5, 6 and every
 * other value pass the whole AdData.
 */
package unnamed;

import com.pk.model.AdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdCallbackAction implements Function0 {
   public final AdData adData;

   /**
    * Selects what invoke passes to onClicked. Values outside 0..6 fall to the default branch,
    * which behaves the same as kinds 0–3, 5 and 6.
    */
   public final int kind;
   public final Function1 onClicked;

   public AdCallbackAction(Function1 onClicked, AdData adData, int kind) {
      this.kind = kind;
      this.onClicked = onClicked;
      this.adData = adData;
   }

   @Override
   public final Object invoke() {
      Unit result;
      AdData data;
      Function1 callback;
      switch(this.kind) {
      case 0:
         callback = this.onClicked;
         data = this.adData;
         callback.invoke(data);
         result = Unit.INSTANCE;
         break;
      case 1:
         callback = this.onClicked;
         data = this.adData;
         callback.invoke(data);
         result = Unit.INSTANCE;
         break;
      case 2:
         callback = this.onClicked;
         data = this.adData;
         callback.invoke(data);
         result = Unit.INSTANCE;
         break;
      case 3:
         callback = this.onClicked;
         data = this.adData;
         callback.invoke(data);
         result = Unit.INSTANCE;
         break;
      case 4:
         callback = this.onClicked;
         data = this.adData;
         // The only branch that passes adData.id instead of the record, so a callback built with
         // kind 4 must accept the id's type.
         callback.invoke(data.id);
         result = Unit.INSTANCE;
         break;
      case 5:
         callback = this.onClicked;
         data = this.adData;
         callback.invoke(data);
         result = Unit.INSTANCE;
         break;
      case 6:
         callback = this.onClicked;
         data = this.adData;
         callback.invoke(data);
         result = Unit.INSTANCE;
         break;
      default:
         callback = this.onClicked;
         data = this.adData;
         callback.invoke(data);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
