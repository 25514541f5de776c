/*
 * Zero-argument action on a Counter2. Kind 0 adds one to its count and kind 1 subtracts one, both
 * returning Unit. Any other kind leaves the count alone and returns it converted by
 * DpConverter.toDp inside a DpValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterStepAction implements Function0 {
    public final Counter2 counter;
    public final int kind;

   public CounterStepAction(Counter2 counter, int kind) {
      this.kind = kind;
      this.counter = counter;
   }

   @Override
   public final Object invoke() {
      Counter2 counter = this.counter;
      switch(this.kind) {
      case 0:
         counter.setCount(counter.getCount() + 1);
         return Unit.INSTANCE;
      case 1:
         counter.setCount(counter.getCount() - 1);
         return Unit.INSTANCE;
      default:
         return new DpValue(DpConverter.toDp(counter.getCount()));
      }
   }
}
