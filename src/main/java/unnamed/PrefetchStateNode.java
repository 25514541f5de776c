/*
 * A modifier node that holds a prefetch scheduler; provide returns a fixed class-name string.
 */
package unnamed;

public final class PrefetchStateNode extends ModifierNode implements ValueSupplier3{
   public PrefetchScheduler node;

   @Override
   public final Object provide(){
      return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
   }
}
