/*
 * Pointer input contract in which implementers supply dispatchEvent and release. Interruption and
 * detach both call release by default, reset does nothing, shouldConsume is false and the timeout
 * comes from InputDefaults.
 */
package unnamed;

public interface InputListener extends NodeLifecycle {
   default boolean shouldConsume() {
      return false;
   }

   default void onInterrupted() {
      this.release();
   }

   default void onReset() {
   }

   @Override
   default void onDetach() {
      this.release();
   }

   default long getTimeoutMillis() {
      int stable = InputDefaults.stable;
      return InputDefaults.timeout;
   }

   void dispatchEvent(PointerEventInfo event, EventPass pass, long bounds);

   void release();
}
