/*
 * No-argument function whose behaviour `kind` selects, pairing one int with an untyped payload
 * that each branch casts to the type it needs. Kind 0 updates a counter and returns Unit; kinds 1,
 * 3 and 4 build new objects; kind 2 returns a Boolean; any other kind reads a value from a
 * selection layout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {

   public final int kind;
   public final int value;
   public final Object payload;

   public DeferredInvoker(int value, Object payload, int kind) {
      this.kind = kind;
      this.value = value;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            int amount = this.value;
            Counter2 counter = (Counter2)this.payload;
            counter.update(amount);
            return Unit.INSTANCE;
         }
         case 1: {
            Function0 callback = (Function0) this.payload;
            return new CounterHolder2(value, 0.0F, callback);
         }
         case 2: {
            FloatAnimatableState state = (FloatAnimatableState) this.payload;
            // True when value is at or below the state's current float, or when its reachedTarget
            // flag is set; for example value 3 with current 5 gives -2 <= 0, so true.
            return value - state.valueState.getFloatValue() <= 0.0F
                  || (Boolean) ((MutableState) state.reachedTarget).getValue();
         }
         case 3: {
            ItemOwner owner = (ItemOwner) payload;
            return new ItemEntry(owner, value);
         }

         case 4: {
            SpaceSource spaceSource = (SpaceSource) payload;
            return new ItemEntry(value, spaceSource.owner);
         }

         default: {
            SelectionInfo selectionInfo = (SelectionInfo) payload;
            return selectionInfo.layout.delegate.valueAt(value);
         }
      }
   }

   /**
    * Sets the same fields as the first constructor; only the parameter order differs.
    */
   public DeferredInvoker(Object payload, int value, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.value = value;
   }
}
