/*
 * Holds one ComponentProvider delegate, which is set once at construction.
 */
package unnamed;

public final class ContextHolder {
   public final ComponentProvider delegate;

   public ContextHolder(ComponentProvider delegate) {
      this.delegate = delegate;
   }
}
