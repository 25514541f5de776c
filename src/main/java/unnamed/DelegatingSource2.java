/*
 * Implements jx7 with no methods of its own and keeps one Delegate, fixed at construction.
 */
package unnamed;

public final class DelegatingSource2 implements jx7 {

   public final Delegate delegate;

   public DelegatingSource2(Delegate delegate) {
      this.delegate = delegate;
   }
}
