/*
 * Ignores its argument and returns a fresh OwnerListener bound to the stored owner, passing 0 when
 * id is 0 and 1 for every other id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedFactoryLambda implements Function1 {
   public final int id;
   public final ListenerHost owner;

   public ScopedFactoryLambda(ListenerHost owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope) {
      switch (this.id) {
         case 0:
            return new OwnerListener(this.owner, 0);
         default:
            return new OwnerListener(this.owner, 1);
      }
   }
}
