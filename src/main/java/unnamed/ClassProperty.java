/*
 * Stores a value into a holder's lazy component, keyed by the Kotlin class reference that is
 * fetched or created for the stored Java class.
 */
package unnamed;

public final class ClassProperty extends ViewModelResolver {
   public final Class type;

   public ClassProperty(Class type) {
      this.type = type;
   }

   @Override
   public final void assignValue(ViewModelHolder holder, Object value) {
      ViewModelLazy lazy = holder.lazy;
      KotlinClassRef kotlinClass = KotlinClasses.INSTANCE.getOrCreate(this.type);
      lazy.component = ((IconComponents)lazy.component).assign(kotlinClass, value);
   }
}
