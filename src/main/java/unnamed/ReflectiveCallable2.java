/*
 * Base for callables that invoke through the caller returned by getCaller. An
 * IllegalAccessException is wrapped in CallableAccessException, and any other throwable is
 * rethrown unchanged, checked ones included, without being declared.
 */
package unnamed;

import java.util.List;

public abstract class ReflectiveCallable2 implements CallableBase {
   public final Visitor container;

   public ReflectiveCallable2(Visitor container) {
      // A null container fails here with NullPointerException before anything is stored.
      container.getClass();
      this.container = container;
      DecorationUiUtils.lazySoftProperty(null, new ActionFunction2(0, this, AnimationSpec.class, "computeAbsentArguments", "computeAbsentArguments(Lkotlin/reflect/jvm/internal/ReflectKCallable;)[Ljava/lang/Object;", 1, 27));
   }

   public final Object callWithArgs(Object... args) {
      try {
         return this.getCaller().call(args);
      } catch (IllegalAccessException e) {
         throw new CallableAccessException(e);
      } catch (Throwable t) {
         // The throw is never reached; it only satisfies the compiler.
         throw rethrow(t);
      }
   }

   @Override
   public List getParameters() {
      return this.loadParameters();
   }

   // Rethrows the given throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
