/*
 * Keeps the latest counts in current, null included, and pushes each non-null value into flow with
 * tryEmit.
 */
package unnamed;

public final class FlowHolder {
   public PresentedItemCounts current;
   public final EventFlow flow = EventFlows.create(0, 2, OverflowPolicy.DROP_OLDEST);

   public final void update(PresentedItemCounts item) {
      this.current = item;
      if (item != null) {
         this.flow.tryEmit(item);
      }
   }
}
