/*
 * Abstract test of whether a SlotPool scope matches, together with the Continuation2 branches it
 * gives for that scope.
 */
package unnamed;

public abstract class ExpressionMatcher {
   public abstract boolean matches(SlotPool scope);

   public abstract Continuation2[] getBranches(SlotPool scope);
}
