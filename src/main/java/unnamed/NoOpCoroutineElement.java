/*
 * Coroutine context element that carries no data of its own, exposed as one shared instance.
 * Lookup, removal and combining are forwarded to static helpers, and fold applies the operator
 * once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Serves as its own key, so the element is looked up by its single instance.
public final class NoOpCoroutineElement implements CoroutineContext.Element, CoroutineContext.Key {
   public static final NoOpCoroutineElement INSTANCE = new NoOpCoroutineElement();

   @Override
   public final CoroutineContext.Key getKey() {
      return this;
   }

   @Override
   public final Object fold(Object operand, Function2 operator) {
      // As a single element, this folds only itself: the operator receives the initial value and
      // this element.
      return operator.invoke(operand, this);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return kotlin.coroutines.e.a(this, key);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return kotlin.coroutines.e.b(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return kotlin.coroutines.e.c(this, context);
   }
}
