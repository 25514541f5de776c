/*
 * Holds one ComponentProvider delegate, fixed at construction.
 */
package unnamed;

public final class SessionHolder2 {
   public final ComponentProvider delegate;

   public SessionHolder2(ComponentProvider delegate) {
      this.delegate = delegate;
   }
}
