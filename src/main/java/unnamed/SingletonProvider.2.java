/*
 * Supplier for a single ProvidedService that is created when INSTANCE is built and wrapped in an
 * InstanceHolder; get returns the holder's value cast to ProvidedService.
 */
package unnamed;

public final class SingletonProvider implements ValueSupplier {
   public static final SingletonProvider INSTANCE = new SingletonProvider();
   public final InstanceHolder holder;

   public SingletonProvider() {
      ProvidedService service = new ProvidedService();
      this.holder = new InstanceHolder(service);
   }

   @Override
   public final Object get() {
      return (ProvidedService)this.holder.value;
   }
}
