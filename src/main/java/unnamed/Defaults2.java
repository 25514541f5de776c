/*
 * Holds three shared defaults created once when the class loads: an event flow, an object pool and
 * a scope.
 */
package unnamed;

public abstract class Defaults2 {
   public static final SharedEventFlow emptyFlow = FlowFactory.createSharedFlow(0, 0, null, 7);
   public static final ObjectPool defaultPool = new ObjectPool(9);
   public static final ScopeHandle defaultScope = Scopes.create();
}
