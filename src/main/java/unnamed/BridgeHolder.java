/*
 * Wraps the given bridge in a new Disposable held in a final field.
 */
package unnamed;

public final class BridgeHolder {
   public final Disposable bridge;

   public BridgeHolder(Bridge bridge) {
      this.bridge = new Disposable(bridge);
   }
}
