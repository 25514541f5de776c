/*
 * Named readable property whose getter, get and invoke all forward to the ReadableProperty
 * returned by getDelegate(). The initializer is handed to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyPropertyReference extends LazyDelegatedType implements ReadableProperty {
   public final String name;

   public LazyPropertyReference(String name, Function0 initializer) {
      super(initializer);
      // The name is null-checked and stored at once, so getName never touches the delegate.
      name.getClass();
      this.name = name;
   }

   @Override
   public final PropertyGetter getGetter() {
      return ((ReadableProperty)this.getDelegate()).getGetter();
   }

   @Override
   public final Object get(Object receiver) {
      return ((ReadableProperty)this.getDelegate()).get(receiver);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Object invoke(Object receiver) {
      return ((ReadableProperty)this.getDelegate()).invoke(receiver);
   }
}
