/*
 * A one-argument Kotlin function that hands its owner to the given ResultHandler under the shared
 * AccessibilityKeys key, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisitorFunction extends FunctionLambda implements Function1{
   public final int kind;
   public final AccessibilityValue owner;

   public VisitorFunction(AccessibilityValue owner,int kind){super(1);this.kind=kind;this.owner=owner;}

   @Override
   public final Object invoke(Object value){
      // Both branches do the same work, so kind does not change the effect.
      switch(this.kind){
         case 0:{
            ResultHandler handler=(ResultHandler)value;
            AccessibilityKey key=AccessibilityKeys.key;
            PropertyReference property=AccessibilityKeys.properties[0];
            // A null key fails here with a NullPointerException before the handler is called.
            key.getClass();
            handler.handle(key,this.owner);
            return Unit.INSTANCE;
         }
         default:{
            ResultHandler handler=(ResultHandler)value;
            AccessibilityKey key=AccessibilityKeys.key;
            PropertyReference property=AccessibilityKeys.properties[0];
            key.getClass();
            handler.handle(key,this.owner);
            return Unit.INSTANCE;
         }
      }
   }
}
