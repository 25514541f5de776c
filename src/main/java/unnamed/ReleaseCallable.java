/*
 * A Kotlin no-argument function that releases the held lifecycle owner and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseCallable implements Function0{
   public final int kind;
   public final ViewLifecycle owner;

   public ReleaseCallable(ViewLifecycle owner,int kind){super();this.kind=kind;this.owner=owner;}

   @Override
   public final Object invoke(){
      Unit result;
      // Both branches do the same work, so kind does not change the effect.
      switch(this.kind){
         case 0:
            this.owner.release();
            result=Unit.INSTANCE;
            break;
         default:
            this.owner.release();
            result=Unit.INSTANCE;
      }

      return result;
   }
}
