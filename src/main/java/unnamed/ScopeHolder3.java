/*
 * Holds one BoundaryIterator, built at class load from BoundaryRules.DEFAULT and 6, shared by all
 * users.
 */
package unnamed;

public final class ScopeHolder3 {
   public static final BoundaryIterator defaultScope;

   static {
      BoundaryRule rule = BoundaryRules.DEFAULT;
      BoundaryIterator iterator = new BoundaryIterator(rule, 6);
      defaultScope = iterator;
   }
}
